package com.valsazo.meiban.aty.fragment;

import com.valsazo.meiban.entities.TwentyEightStrings;

public interface OnHouseSelectedListener {
	void onHouseSelected(TwentyEightStrings cell);
}
