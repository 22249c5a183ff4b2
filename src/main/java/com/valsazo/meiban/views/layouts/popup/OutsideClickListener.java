/*
 * Closes the popup with its hide animation when the root container behind the columns is clicked.
 */
package com.valsazo.meiban.views.layouts.popup;

import android.view.View;

class OutsideClickListener implements View.OnClickListener {
	final CascadePopup owner;

	OutsideClickListener(CascadePopup cascadePopup) {
		owner = cascadePopup;
	}

	@Override
	public void onClick(View view) {
		owner.hide();
	}

}
