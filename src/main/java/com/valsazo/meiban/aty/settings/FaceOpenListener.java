/*
 * Passes a click on the face row to the settings screen's openFace.
 */
package com.valsazo.meiban.aty.settings;

import android.view.View;

class FaceOpenListener implements View.OnClickListener {

	final AtySetting_ owner;
	
	FaceOpenListener(AtySetting_ owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.openFace();
	}

}
