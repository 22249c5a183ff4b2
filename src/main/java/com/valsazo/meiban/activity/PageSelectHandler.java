/*
 * Turns each message's what into the pager's current page; AutoScrollRunnable sends the photo
 * index this way from its own thread.
 */
package com.valsazo.meiban.activity;

import android.os.Handler;
import android.os.Message;

class PageSelectHandler extends Handler {
    final HouseDetailActivity activity;

    PageSelectHandler(HouseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.photoPager.setCurrentItem(msg.what);
        super.handleMessage(msg);
    }
}
