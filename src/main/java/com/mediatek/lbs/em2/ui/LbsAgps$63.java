/*
 * Click handler that sends MOLR position method 1 to mAgpsInterface on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$63 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$63(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.mAgpsInterface.setMolrPosMethod(1);
    }
}
