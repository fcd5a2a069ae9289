package standin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mediatek.lbs.em2.ui.LbsMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The host's part of the program's start, in place of a device: starts the stand-ins of the
 * device's daemons, launches the main activity under Robolectric, lets its main looper run, and
 * prints what the window shows: the title and, for each visible view of the shown page, its id
 * name and text. Run with {@code mvn -B -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        AgpsdStandIn.start();
        MnldStandIn.start();
        try {
            LbsMain main = Robolectric.buildActivity(LbsMain.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("== " + main.getTitle() + " ==");
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f0");
            print(page.getView());
        } finally {
            ShadowLocalSocket.reset();
        }
    }

    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        String id = view.getId() == View.NO_ID ? ""
                : view.getResources().getResourceEntryName(view.getId());
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (!id.isEmpty() || (text != null && text.length() > 0)) {
            System.out.println(view.getClass().getSimpleName() + " " + id
                    + (text == null ? "" : ": " + text));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
