/*
 * Passes a click on the settings screen's back view to its goBack.
 */
package com.valsazo.meiban.aty.settings;

import android.view.View;

class SettingBackListener implements View.OnClickListener {

	final AtySetting_ owner;
	
	SettingBackListener(AtySetting_ owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.goBack();
	}

}
