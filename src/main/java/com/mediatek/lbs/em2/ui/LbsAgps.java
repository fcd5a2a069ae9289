package com.mediatek.lbs.em2.ui;

import androidx.fragment.app.Fragment;

/** The AGPS tab. */
public class LbsAgps extends Fragment {
}
