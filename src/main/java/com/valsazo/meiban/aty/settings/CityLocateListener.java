/*
 * Passes a click on the locate button to the city activity's refreshLocation.
 */
package com.valsazo.meiban.aty.settings;

import android.view.View;

class CityLocateListener implements View.OnClickListener {

	final AtyCity_ owner;
	
	CityLocateListener(AtyCity_ owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.refreshLocation();
	}

}
