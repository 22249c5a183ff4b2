/*
 * Keeps the detail screen's photoIndex and indicator dots in step with the pager. The selected
 * page becomes photoIndex, which the auto-scroll loop sends back to the pager, and its dot is
 * highlighted.
 */
package com.valsazo.meiban.activity;

import android.support.v4.view.ViewPager;

import com.valsazo.meiban.R;

final class PageChangeListener implements ViewPager.OnPageChangeListener {
    final HouseDetailActivity activity;

    PageChangeListener(HouseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.photoIndex.getAndSet(position);
        for (int i = 0; i < activity.dotViews.length; i++) {
            // The selected dot is set on each pass and every other dot reset; with 4 dots and
            // position 2, dot 2 is focused and dots 0, 1 and 3 are normal.
            activity.dotViews[position].setBackgroundResource(R.mipmap.app_ty_f);
            if (position != i) {
                activity.dotViews[i].setBackgroundResource(R.mipmap.app_ty_n);
            }
        }
    }
}
