/*
 * Hands a click on a row's grounding button to the adapter's action listener, together with the
 * row's data index.
 */
package com.valsazo.meiban.views.adapters;

import android.view.View;

class HouseToggleClickListener implements View.OnClickListener{
    final HouseListAdapter adapter;
    final int position;

    HouseToggleClickListener(HouseListAdapter adapter,int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        adapter.actionListener.onGroundingToggle(v, position);
    }
}
