/*
 * Pauses the carousel while the user touches the advertising pager and resumes it afterwards, by
 * toggling the isContinue flag that CarouselRunnable checks.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.MotionEvent;
import android.view.View;

class CarouselTouchListener
    implements View.OnTouchListener
{
    final HomeFristFrag fragment;

    CarouselTouchListener(HomeFristFrag context) {
        fragment = context;
    }

    @Override
    public boolean onTouch(View view, android.view.MotionEvent motionEvent) {
        switch(motionEvent.getAction()){
            case MotionEvent.ACTION_DOWN:  //按下
                fragment.isContinue = false;
                break;
            case MotionEvent.ACTION_MOVE:   //滑动
                fragment.isContinue = false;
                break;
            case MotionEvent.ACTION_UP: //弹起
                fragment.isContinue = true;
                break;
            // Actions other than down, move and up, such as cancel, also resume the carousel.
            default:
                fragment.isContinue = true;

        }
        // Returning false leaves the event unconsumed, so the pager still handles the swipe.
        return false;
    }

}
