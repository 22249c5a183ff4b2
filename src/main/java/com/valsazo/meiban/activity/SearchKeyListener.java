/*
 * Submits the filter page with the search box text whenever an Enter key event arrives. Returning
 * false leaves the event to the view's normal handling.
 */
package com.valsazo.meiban.activity;

import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener implements View.OnKeyListener {
    final HouseFilterActivity activity;

    SearchKeyListener(HouseFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.submitFilter(activity.searchInput.getText().toString());
        }
        return false;
    }
}
