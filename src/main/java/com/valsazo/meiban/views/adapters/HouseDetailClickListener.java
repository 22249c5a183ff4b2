/*
 * Opens the house detail screen for one data index, passing the house record and the adapter's
 * flag as extras.
 */
package com.valsazo.meiban.views.adapters;

import android.content.Intent;
import android.view.View;

import com.valsazo.meiban.activity.AtyHouseDtail_;

class HouseDetailClickListener implements View.OnClickListener{
    final HouseListAdapter adapter;
    final int position;

    HouseDetailClickListener(HouseListAdapter adapter, int position){
        this.adapter=adapter;
        this.position=position;
    }
    @Override
    public void onClick(View v) {
        // The index was already shifted past any header in bindHouse; an empty list opens nothing.
        if (adapter.houses.size() != 0) {
            Intent detailIntent = new Intent(adapter.context, AtyHouseDtail_.class);
            detailIntent.putExtra("data", adapter.houses.get(position));
            detailIntent.putExtra("flag", adapter.flag);
            adapter.context.startActivity(detailIntent);
        }
    }
}
