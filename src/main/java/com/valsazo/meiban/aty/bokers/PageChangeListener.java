package com.valsazo.meiban.aty.bokers;

import android.support.v4.view.ViewPager;

import com.valsazo.meiban.R;

final class PageChangeListener implements ViewPager.OnPageChangeListener {

    final BrokerHomeAty boker;

    PageChangeListener(BrokerHomeAty boker) {
        this.boker = boker;
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        // Stores the selected page so auto-scroll continues from where the user swiped.
        boker.bannerIndex.getAndSet(position);
        // position must be a valid index into dots. The selected dot gets app_ty_f and every other dot
        // gets app_ty_n.
        for (int j = 0; j < boker.dots.length; j++) {
            boker.dots[position].setBackgroundResource(R.mipmap.app_ty_f);
            if (position != j) {
                boker.dots[j].setBackgroundResource(R.mipmap.app_ty_n);
            }
        }
    }
}
