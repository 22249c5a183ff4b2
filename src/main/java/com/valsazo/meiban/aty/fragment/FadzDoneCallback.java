package com.valsazo.meiban.aty.fragment;

public interface FadzDoneCallback {
	void onCancel();
}
