/*
 * A small working replacement for ViewPagerIndicator's OnTransitionTextListener (no registry serves
 * it): gives the selected tab (a TextView) one text colour and size and the other tabs another.
 */
package com.shizhefei.view.indicator.transition;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class OnTransitionTextListener implements Indicator.OnTransitionListener {

    private int selectColor, unSelectColor;
    private float selectSize, unSelectSize;

    public void setColorId(Context context, int selectColorId, int unSelectColorId) {
        selectColor = context.getResources().getColor(selectColorId);
        unSelectColor = context.getResources().getColor(unSelectColorId);
    }

    public void setSizeId(Context context, int selectSizeId, int unSelectSizeId) {
        selectSize = context.getResources().getDimension(selectSizeId);
        unSelectSize = context.getResources().getDimension(unSelectSizeId);
    }

    @Override
    public void onTransition(View tab, int position, boolean selected) {
        TextView text = (TextView) tab;
        text.setTextColor(selected ? selectColor : unSelectColor);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? selectSize : unSelectSize);
    }
}
