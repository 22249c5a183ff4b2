/*
 * Passes a click on the located-city button to the city activity's confirmLocation.
 */
package com.valsazo.meiban.aty.settings;

import android.view.View;

class CityConfirmListener implements View.OnClickListener {

	final AtyCity_ owner;
	
	CityConfirmListener(AtyCity_ owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.confirmLocation();
	}

}
