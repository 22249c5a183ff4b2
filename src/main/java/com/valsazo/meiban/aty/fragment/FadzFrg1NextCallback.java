/*
 * Single-method callback that hands one TwentyEightStrings value to its receiver.
 */
package com.valsazo.meiban.aty.fragment;

import com.valsazo.meiban.entities.TwentyEightStrings;

public interface FadzFrg1NextCallback {
	void onNext(TwentyEightStrings cell);
}
