package com.valsazo.meiban.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the loaded houses by the search box's text as it is typed.
 */
class SearchTextWatcher implements TextWatcher {
    final HouseListActivityBase activity;

    SearchTextWatcher(HouseListActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.filterHouses(s);
    }

    @Override
    public void afterTextChanged(Editable e) {
    }
}
