/*
 * Makes a tap on a hot-area label submit the filter page at once. The label's text becomes the
 * keyword that submitFilter adds as sStr, alongside any filters already chosen.
 */
package com.valsazo.meiban.activity;

import android.view.View;

import com.dpizarro.autolabel.library.Label;
import com.dpizarro.autolabel.library.AutoLabelUI;

class FilterLabelClickListener implements AutoLabelUI.OnLabelClickListener {
    final HouseFilterActivity activity;

    FilterLabelClickListener(HouseFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickLabel(View label) {
        activity.submitFilter(((Label) label).getText());
    }
}
