/*
 * Click handler that switches the horizontal and vertical accuracy fields from K values back to
 * meters. It parses each field's text, converts it with LbsAgps.calcMeterFromK and writes the
 * result back.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$57 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$57(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        int value;

        // A repeat click while mIsKValueUnit is already false does nothing, so meter values are
        // never converted twice.
        if (this.owner.mIsKValueUnit) {
            this.owner.mIsKValueUnit = false;

            // Non-numeric or empty text makes Integer.parseInt throw NumberFormatException.
            value = LbsAgps.calcMeterFromK(Integer.parseInt(this.owner.mTextViewHAcc.getText().toString()));
            this.owner.mTextViewHAcc.setText("" + value);

            value = LbsAgps.calcMeterFromK(Integer.parseInt(this.owner.mTextViewVAcc.getText().toString()));
            this.owner.mTextViewVAcc.setText("" + value);
        }
    }
}
