/*
 * Hands a click on a house row's edit button to the adapter's action listener, together with the
 * row's data index.
 */
package com.valsazo.meiban.views.adapters;

import android.view.View;

class HouseEditClickListener implements View.OnClickListener{
    final HouseListAdapter adapter;
    final int position;

    HouseEditClickListener(HouseListAdapter adapter,int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        adapter.actionListener.onEdit(v, position);
    }
}
