/*
 * Shows the images named in the intent's "data" extra, a '#'-separated list, in a ViewPager. The
 * adapter uses GalleryImageConfigurator to set up each image's gestures. The page-change callbacks
 * do nothing.
 */
package com.valsazo.meiban.activity;

import android.support.v4.view.ViewPager;

import com.valsazo.meiban.views.adapters.GestureImageAdapter;

public class GalleryActivity extends BaseActivity implements ViewPager.OnPageChangeListener{

    ViewPager viewPager;

    public void initGallery(){
        // The extra must be present, since split is called on it directly.
        String data = getIntent().getStringExtra("data");
        String[] list = data.split("#");
        // drop empty and "0" entries
        String realList = "";
        for (String url : list) {
            if (!url.equals("") && !url.equals("0")) {
                // Entries that pass are rejoined with a trailing '#'. For example, "a#0##b"
                // becomes "a#b#", which split reads back as [a, b] because trailing empty strings
                // are dropped.
                realList += url + "#";
            }
        }
        list = realList.split("#");
        viewPager.setAdapter(new GestureImageAdapter(viewPager, list, new GalleryImageConfigurator(this)));

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }
}
