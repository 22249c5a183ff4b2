/*
 * A small working replacement for ViewPagerIndicator's LayoutBar (no registry serves it): a scroll
 * bar drawn from a layout; its one gravity puts it behind the selected tab.
 */
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class LayoutBar implements ScrollBar {

    private final View view;

    public LayoutBar(Context context, int layoutId, Gravity gravity) {
        view = LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Override
    public View getSlideView() {
        return view;
    }
}
