package com.mediatek.lbs.em2.ui;

import androidx.fragment.app.Fragment;

/** The GPS tab. */
public class LbsGps extends Fragment {
    static double mRefLat = 0;
    static double mRefLng = 0;
}
