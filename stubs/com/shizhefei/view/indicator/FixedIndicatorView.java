/*
 * A small working replacement for ViewPagerIndicator's FixedIndicatorView (no registry serves it):
 * the tabs share the width equally; the selected tab is marked selected, restyled by the transition
 * listener and drawn over the scroll bar's view.
 */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class FixedIndicatorView extends LinearLayout implements Indicator {

    private OnTransitionListener transitionListener;
    private ScrollBar scrollBar;
    private int current;

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        transitionListener = listener;
        setCurrentItem(current);
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setTabs(View[] tabs) {
        removeAllViews();
        for (View tab : tabs) {
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentItem(current);
    }

    @Override
    public void setCurrentItem(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            if (transitionListener != null) {
                transitionListener.onTransition(getChildAt(i), i, i == position);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        View tab = getChildAt(current);
        if (scrollBar != null && tab != null) {
            View bar = scrollBar.getSlideView();
            bar.measure(MeasureSpec.makeMeasureSpec(tab.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(tab.getHeight(), MeasureSpec.EXACTLY));
            bar.layout(0, 0, tab.getWidth(), tab.getHeight());
            canvas.save();
            canvas.translate(tab.getLeft(), tab.getTop());
            bar.draw(canvas);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
    }
}
