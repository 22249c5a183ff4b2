/*
 * When a city row is tapped, selects the zone at the holder's current adapter position through the
 * holder's activity.
 */
package com.valsazo.meiban.aty.settings;

import android.view.View;

class CityItemClickListener implements View.OnClickListener {

	final CityViewHolder holder;

	final CityBase activity;

	CityItemClickListener(CityViewHolder holder, CityBase activity) {
		this.holder = holder;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		holder.activity.selectZone(holder.activity.zones.get(holder.getAdapterPosition()));
	}
}
