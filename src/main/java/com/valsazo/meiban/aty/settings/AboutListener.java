/*
 * Passes a click on its view to the owning settings screen, which opens the about page.
 */
package com.valsazo.meiban.aty.settings;

import android.view.View;

class AboutListener implements View.OnClickListener {

	final AtySetting_ owner;
	
	AboutListener(AtySetting_ owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.openAbout();
	}

}
