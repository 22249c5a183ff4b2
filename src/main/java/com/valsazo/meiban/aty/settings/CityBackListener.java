/*
 * Passes a click on the back view to the city activity's goBack.
 */
package com.valsazo.meiban.aty.settings;

import android.view.View;

class CityBackListener implements View.OnClickListener {

	final AtyCity_ owner;
	
	CityBackListener(AtyCity_ owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.goBack();
	}

}
