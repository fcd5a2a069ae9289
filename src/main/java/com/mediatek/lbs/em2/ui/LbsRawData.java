package com.mediatek.lbs.em2.ui;

import androidx.fragment.app.Fragment;

/** The RawData tab: MyAdapter creates it; it opens as a plain fragment. */
public class LbsRawData extends Fragment {
}
