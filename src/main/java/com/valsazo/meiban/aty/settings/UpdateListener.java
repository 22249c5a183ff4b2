/*
 * Passes a click on the update row to the settings screen's checkUpdate.
 */
package com.valsazo.meiban.aty.settings;

import android.view.View;

class UpdateListener implements View.OnClickListener {

	final AtySetting_ owner;
	
	UpdateListener(AtySetting_ owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.checkUpdate();
	}

}
