/*
 * Sets the banner pager's current page to each message's what value, on this handler's looper
 * thread.
 */
package com.valsazo.meiban.aty.bokers;

import android.os.Handler;
import android.os.Message;

class PagerSwitchHandler extends Handler {

    final BrokerHomeAty boker;

    PagerSwitchHandler(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public void handleMessage(Message msg) {
        boker.bannerPager.setCurrentItem(msg.what);
        super.handleMessage(msg);
    }
}
