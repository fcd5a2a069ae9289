/*
 * Click handler that switches the horizontal and vertical accuracy fields from meters to K values.
 * It parses each field's text, converts it with LbsAgps.calcKFromMeter and writes the result back.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$56 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$56(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {

        int value;
        // The mIsKValueUnit guard turns a repeat click into a no-op, so values already shown in K
        // are never converted a second time.
        if (this.owner.mIsKValueUnit == false) {
            this.owner.mIsKValueUnit = true;

            // Non-numeric or empty text makes Integer.parseInt throw NumberFormatException.
            value = LbsAgps.calcKFromMeter(Integer.parseInt(this.owner.mTextViewHAcc.getText().toString()));
            this.owner.mTextViewHAcc.setText("" + value);

            value = LbsAgps.calcKFromMeter(Integer.parseInt(this.owner.mTextViewVAcc.getText().toString()));
            this.owner.mTextViewVAcc.setText("" + value);
        }
    }
}
