/*
 * Passes a click on the password row to the settings screen's openPasswordChange.
 */
package com.valsazo.meiban.aty.settings;

import android.view.View;

class PasswordChangeListener implements View.OnClickListener {

	final AtySetting_ owner;
	
	PasswordChangeListener(AtySetting_ owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.openPasswordChange();
	}

}
