/*
 * Single no-argument callback, onSubmit; the receiver is given no data.
 */
package com.valsazo.meiban.aty.fragment;

public interface FadzFrg3SubmitCallback {
	void onSubmit();
}
