/*
 * Pauses banner auto-scroll while the pager is pressed or dragged by clearing boker.running, and
 * resumes it on release or on any other action.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.MotionEvent;
import android.view.View;

class PagerTouchListener implements View.OnTouchListener {

    final BrokerHomeAty boker;

    PagerTouchListener(BrokerHomeAty boker) {
        this.boker = boker;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                boker.running = false;
                break;
            case MotionEvent.ACTION_MOVE:
                boker.running = false;
                break;
            case MotionEvent.ACTION_UP:
                boker.running = true;
                break;

            default:
                boker.running = true;
                break;
        }
        // Returning false leaves the event unconsumed, so the pager still handles the swipe
        // itself.
        return false;
    }
}
