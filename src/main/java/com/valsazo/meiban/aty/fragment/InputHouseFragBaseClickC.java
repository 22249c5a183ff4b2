package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFragBaseClickC implements View.OnClickListener {

final InputHouseFragBase_ fragment;

InputHouseFragBaseClickC(InputHouseFragBase_ fragment) {
	this.fragment = fragment;
}

public void onClick(final View view) {
	fragment.showSecondPopup(view);
}
}
