/*
 * Click handler that passes the current state of mCheckBoxEpcMolrPduEnable to
 * mAgpsInterface.setEpcMolrPduEnable on every click.
 */
package com.mediatek.lbs.em2.ui;

import android.view.View;

class LbsAgps$67 implements View.OnClickListener {
    final LbsAgps owner;

    LbsAgps$67(LbsAgps owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        this.owner.mAgpsInterface.setEpcMolrPduEnable(this.owner.mCheckBoxEpcMolrPduEnable.isChecked());
    }
}
