/*
 * Switches the detail screen's autoScroll flag, which AutoScrollRunnable polls on its own thread
 * before each scroll step.
 */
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
        // Any finger on the pager pauses auto-scroll.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                activity.autoScroll = false;
                break;
            // Lifting the finger, and every other action such as a cancel, turns auto-scroll back
            // on.
            case MotionEvent.ACTION_UP:
                activity.autoScroll = true;
                break;
            default:
                activity.autoScroll = true;
                break;
        }
        // Returning false leaves the event unconsumed, so the pager still handles it and can be
        // swiped.
        return false;
    }
}
