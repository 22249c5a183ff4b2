/*
 * Consumes every touch on the house list while the fragment's loading flag is true, which blocks
 * interaction during a load. Otherwise it returns false, so the view handles the touch normally.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.MotionEvent;
import android.view.View;

class HouseTouchListener
    implements View.OnTouchListener
{

    final HomeHouseFrag fragment;

    HouseTouchListener(HomeHouseFrag context) {
        fragment = context;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return fragment.loading;
    }

}
