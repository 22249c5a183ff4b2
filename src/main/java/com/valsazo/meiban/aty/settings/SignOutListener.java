/*
 * Passes a click on the sign-out row to the settings screen's confirmSignOut.
 */
package com.valsazo.meiban.aty.settings;

import android.view.View;

class SignOutListener implements View.OnClickListener {

	final AtySetting_ owner;
	
	SignOutListener(AtySetting_ owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.confirmSignOut();
	}

}
