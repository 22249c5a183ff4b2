package com.valsazo.meiban.activity;

import android.view.MotionEvent;
import android.view.View;

class AutoScrollTouchListener implements View.OnTouchListener {
    final HouseDetailActivity activity;

    AutoScrollTouchListener(HouseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Raw codes 0, 1 and 2 are MotionEvent DOWN, UP and MOVE; any finger on the pager pauses
        // auto-scroll.
        switch (event.getAction()) {
            case 0:
            case 2:
                activity.autoScroll = false;
                break;
            case 1:
                activity.autoScroll = true;
                break;
            default:
                activity.autoScroll = true;
                break;
        }
        // Returning false leaves the touch unconsumed, so the pager still swipes.
        return false;
    }
}
