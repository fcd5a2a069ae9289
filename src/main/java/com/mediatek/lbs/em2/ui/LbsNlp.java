package com.mediatek.lbs.em2.ui;

import androidx.fragment.app.Fragment;

/** The Nlp tab: MyAdapter creates it; it opens as a plain fragment. */
public class LbsNlp extends Fragment {
}
