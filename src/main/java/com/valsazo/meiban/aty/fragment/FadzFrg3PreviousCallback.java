/*
 * Single no-argument callback, onPrevious; the receiver is given no data.
 */
package com.valsazo.meiban.aty.fragment;

public interface FadzFrg3PreviousCallback {
	void onPrevious();
}
