/*
 * Single no-argument callback, onNext; the receiver is given no data.
 */
package com.valsazo.meiban.aty.fragment;

public interface FadzNextCallback {
	void onNext();
}
