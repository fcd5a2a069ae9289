package com.mediatek.lbs.em2.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

class LbsAgps$10 implements PopupMenu.OnMenuItemClickListener {
    final /* synthetic */ LbsAgps this$0;

    LbsAgps$10(LbsAgps this$0) {
        this.this$0 = this$0;
    }

    /**
     * The item id is narrowed to a byte, so only its low 8 bits survive: 300 becomes 44 and 200
     * becomes -56.
     */
    public boolean onMenuItemClick(MenuItem item) {
        byte value = (byte) item.getItemId();
        this.this$0.mTextViewSuplVerSerInd.setText("" + value);
        this.this$0.mAgpsInterface.setSuplVerSerInd(value);
        // Returns false, so the click is not reported as consumed.
        return false;
    }
}
