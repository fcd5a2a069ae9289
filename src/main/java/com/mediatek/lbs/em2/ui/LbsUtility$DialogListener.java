package com.mediatek.lbs.em2.ui;

import android.app.Dialog;
import android.view.View;

/**
 * Callbacks of LbsUtility.showEditDialog: each gets the dialog, the clicked button and the text
 * typed so far. The dialog stays open until the listener dismisses it.
 */
public interface LbsUtility$DialogListener {
    void onOKClick(Dialog dialog, View view, String text);

    void onCancelClick(Dialog dialog, View view, String text);
}
