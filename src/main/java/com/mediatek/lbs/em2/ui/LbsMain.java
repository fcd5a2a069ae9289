/*
 * Sets up the main screen: starts the NI message receiver, fills the ViewPager2 with MyAdapter's
 * tabs and renames the activity after each page switch.
 */
package com.mediatek.lbs.em2.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The main screen: one page per tab of MyAdapter, the shown page's label as the title.
 */
public class LbsMain extends FragmentActivity {
    MyAdapter mAdapter;
    ViewPager2 mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        LbsNiMsgReceiver.start(this);
        mAdapter = new MyAdapter(this);
        mViewPager = findViewById(R.id.ViewPager_Tabs);
        mViewPager.setAdapter(mAdapter);
        // The title changes only when a page is selected, taking MyAdapter's label for the new
        // position.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setTitle(mAdapter.getLabelString(position));
            }
        });
        Log.d("LocationEM", "LbsMain onCreate() done");
    }
}
