/*
 * Routes every click to toggleSection3 on the InputHouseFragBase_ fragment held since
 * construction, passing the clicked view through.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFragBaseSection3Click implements View.OnClickListener {

final InputHouseFragBase_ fragment;

InputHouseFragBaseSection3Click(InputHouseFragBase_ fragment) {
	this.fragment = fragment;
}

public void onClick(final View view) {
	fragment.toggleSection3(view);
}
}
