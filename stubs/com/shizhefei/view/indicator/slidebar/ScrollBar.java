/*
 * A small working replacement for ViewPagerIndicator (no registry serves it): the bar an Indicator
 * draws at its selected tab.
 */
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {

    /** CENTENT_BACKGROUND (the library's spelling): the bar fills the tab, behind it. */
    enum Gravity {
        CENTENT_BACKGROUND
    }

    View getSlideView();
}
