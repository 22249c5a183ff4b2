/*
 * Moves the advertising ViewPager to the page index carried in each message's what field, as
 * posted by CarouselRunnable on this handler.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Handler;
import android.os.Message;

class CarouselHandler
    extends Handler
{
    final HomeFristFrag fragment;
    CarouselHandler(HomeFristFrag context) {
        super();
        fragment = context;
    }

    @Override
    public void handleMessage(Message message) {
        fragment.adv_pager.setCurrentItem(message.what);
        super.handleMessage(message);

    }

}
