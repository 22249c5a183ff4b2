/*
 * A small working replacement for ViewPagerIndicator (no registry serves it): a row of tabs that
 * shows which one is selected; IndicatorViewPager gives it its tabs and the current page.
 */
package com.shizhefei.view.indicator;

import android.view.View;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public interface Indicator {

    /** Told for every tab, whenever the selection changes, whether that tab is the selected one. */
    interface OnTransitionListener {
        void onTransition(View tab, int position, boolean selected);
    }

    void setOnTransitionListener(OnTransitionListener listener);

    void setScrollBar(ScrollBar scrollBar);

    void setTabs(View[] tabs);

    void setCurrentItem(int position);
}
