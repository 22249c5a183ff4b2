/*
 * Passes a click on the face screen's back view to its goBack.
 */
package com.valsazo.meiban.aty.settings;

import android.view.View;

class FaceBackListener implements View.OnClickListener {

	final AtyFace_ owner;
	
	FaceBackListener(AtyFace_ owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.goBack();
	}

}
