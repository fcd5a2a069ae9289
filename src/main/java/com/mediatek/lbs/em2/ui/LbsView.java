package com.mediatek.lbs.em2.ui;

import androidx.fragment.app.Fragment;

/** The View tab: MyAdapter creates it; it opens as a plain fragment. */
public class LbsView extends Fragment {
}
