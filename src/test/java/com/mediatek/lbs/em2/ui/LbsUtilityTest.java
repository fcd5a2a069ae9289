package com.mediatek.lbs.em2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LbsUtilityTest {
    private String mOkText;
    private String mCancelText;

    @Test
    public void editDialogOpensPrefilledAndHandsTypedTextToListener() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        TextView source = new TextView(context);
        source.setText("7275");
        LbsUtility.showEditDialog(context, "Edit SLP Port", 5, 2, source,
                new LbsUtility$DialogListener() {
                    public void onOKClick(Dialog dialog, View view, String text) {
                        mOkText = text;
                        dialog.dismiss();
                    }

                    public void onCancelClick(Dialog dialog, View view, String text) {
                        mCancelText = text;
                    }
                });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText edit = (EditText) dialog.findViewById(R.id.EditText_EditButton);
        assertEquals("7275", edit.getText().toString());
        edit.setText("123456");
        assertEquals("the length limit applies", "12345", edit.getText().toString());
        ((Button) dialog.findViewById(R.id.Button_EditButtonOK)).performClick();
        assertEquals("12345", mOkText);
        assertNull(mCancelText);
        assertFalse(dialog.isShowing());
    }
}
