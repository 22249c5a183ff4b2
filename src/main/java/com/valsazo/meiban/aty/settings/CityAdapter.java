/*
 * Shows the city activity's zone list in the RecyclerView by reading the activity's zones field
 * directly, so the row count and names follow that list.
 */
package com.valsazo.meiban.aty.settings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valsazo.meiban.R;

class CityAdapter extends RecyclerView.Adapter<CityViewHolder> {

	final CityBase activity;

	CityAdapter(CityBase activity){
		this.activity=activity;
	}

	@Override
	public int getItemCount() {
		// Requires zones to be assigned before the adapter is attached, which loadCities does.
		return activity.zones.size();
	}

	@Override
	public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Inflated with no parent, so the row gets no layout params from the list.
		View itemView = View.inflate(activity, R.layout.adapter_city, null);
		return new CityViewHolder(activity, itemView);
	}

	@Override
	public void onBindViewHolder(CityViewHolder holder, int position) {
		holder.cityName.setText(activity.zones.get(position).getZonemc());
	}

}
