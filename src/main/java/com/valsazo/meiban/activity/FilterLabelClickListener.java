package com.valsazo.meiban.activity;

import android.view.View;

import com.dpizarro.autolabel.library.Label;
import com.dpizarro.autolabel.library.a;

class FilterLabelClickListener implements a {
    final HouseFilterActivity activity;

    FilterLabelClickListener(HouseFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(View label) {
        // The label's text goes in as the keyword, so the page closes with it and the selected
        // filters.
        String sstr = ((Label) label).getText();
        activity.submitFilter(sstr);
    }
}
