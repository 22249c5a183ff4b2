/*
 * Keeps the carousel's page counter and dot indicators in step with the pager. Each selection
 * stores its index in what, so CarouselRunnable continues from that page.
 */
package com.valsazo.meiban.aty.fragment;

import android.support.v4.view.ViewPager;

import com.valsazo.meiban.R;

final class PageChangeListener
    implements ViewPager.OnPageChangeListener
{

    final HomeFristFrag fragment;

    PageChangeListener(HomeFristFrag context) {
        fragment = context;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int i) {
        fragment.what.getAndSet(i);
        // With 3 dots and page 1 selected, dot 1 ends with app_ty_f and dots 0 and 2 with
        // app_ty_n. The selected index must be below imageViews.length.
        for(int j = 0; j < fragment.imageViews.length; j++)
        {
            fragment.imageViews[i].setBackgroundResource(R.mipmap.app_ty_f);
            if(i != j)
                fragment.imageViews[j].setBackgroundResource(R.mipmap.app_ty_n);
        }

    }



}
