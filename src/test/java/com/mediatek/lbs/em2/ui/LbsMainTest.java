/*
 * Checks LbsMain's paging between tabs, and which tabs MyAdapter lists for each build type and SIM
 * operator. buildType sets Build.TYPE through ShadowBuild and reruns MyAdapter's static
 * initializer, so each test calls it before anything reads the adapter. labels collects the label
 * at each adapter position, and both tests compare that list against expectations.
 */
package com.mediatek.lbs.em2.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ShadowLocalSocket;

/**
 * The app's package is instrumented here, in a sandbox of its own, so that MyAdapter's build type
 * can be initialized again for a user build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.mediatek.lbs.em2.ui")
public class LbsMainTest {
    @After
    public void tearDown() {
        ShadowLocalSocket.reset();
    }

    private static void buildType(String type) {
        ShadowBuild.setType(type);
        // In instrumented classes Robolectric moves the static initializer into
        // __staticInitializer__, so calling it redoes whatever MyAdapter computed from the build
        // type when it was loaded.
        ReflectionHelpers.callStaticMethod(MyAdapter.class, "__staticInitializer__");
    }

    private static List<String> labels(MyAdapter adapter) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            labels.add(adapter.getLabelString(i));
        }
        return labels;
    }

    @Test
    public void mainScreenPagesBetweenTabsTitledWithTheirLabels() {
        buildType("userdebug");
        LbsMain main = Robolectric.buildActivity(LbsMain.class).setup().get();
        // The idle lets the pager create its first fragment and set the title.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("GPS", "VIEW", "AGPS", "FLOW", "MISC", "RAW DATA", "NLP",
                "NI Statistic", "JAM", "MTKGNSS"), labels(main.mAdapter));
        assertEquals("GPS", main.getTitle().toString());
        Class<?>[] tabs = {LbsGps.class, LbsView.class, LbsAgps.class, LbsFlow.class,
                LbsMisc.class, LbsRawData.class, LbsNlp.class, LbsNiStatistic.class, LbsJam.class,
                LbsMtkGnss.class};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], main.mAdapter.createFragment(i).getClass());
        }
        // Passing false skips the scroll animation, so one idle settles the page.
        main.mViewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("AGPS", main.getTitle().toString());
        // ViewPager2 tags its fragments "f" plus the item id, which here is the position 2.
        assertEquals(LbsAgps.class,
                main.getSupportFragmentManager().findFragmentByTag("f2").getClass());
    }

    @Test
    public void userBuildShowsNiStatisticOnlyForNorthAmericanMcc() {
        buildType("user");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // A new adapter is built for each operator after the shadow is set.
        for (String simOperator : new String[] {"310260", "311480", "312530", "00101", "46692",
                "310", ""}) {
            shadowOf(tm).setSimOperator(simOperator);
            // The tab is shown when the operator is longer than 3 characters and does not start
            // with 466. So "00101" shows it, while "46692", "310" and "" hide it.
            boolean expected = simOperator.length() > 3 && !simOperator.startsWith("466");
            assertEquals(simOperator, expected,
                    labels(new MyAdapter(activity)).contains("NI Statistic"));
        }
    }
}
