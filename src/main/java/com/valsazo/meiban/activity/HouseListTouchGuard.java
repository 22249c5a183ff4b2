/*
 * Consumes touches delivered to the list while a request is in flight, that is while idle is
 * false.
 */
package com.valsazo.meiban.activity;

import android.view.MotionEvent;
import android.view.View;

class HouseListTouchGuard implements View.OnTouchListener {
    final HouseListActivityBase activity;

    HouseListTouchGuard(HouseListActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return !activity.idle;
    }
}
