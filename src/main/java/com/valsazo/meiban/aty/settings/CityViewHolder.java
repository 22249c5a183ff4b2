/*
 * Holds a city row's name view and gives the whole row a click listener that selects that row's
 * zone.
 */
package com.valsazo.meiban.aty.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valsazo.meiban.R;

class CityViewHolder extends RecyclerView.ViewHolder {

	final CityBase activity;

	TextView cityName = null;

	public CityViewHolder(CityBase activity, View itemView) {
		super(itemView);
		this.activity = activity;
		// Looks up tv_1 in the adapter_city row that CityAdapter inflated.
		cityName = (TextView) itemView.findViewById(R.id.tv_1);
		itemView.setOnClickListener(new CityItemClickListener(this, activity));
	}
}
