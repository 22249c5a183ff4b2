package com.valsazo.meiban.aty.fragment;

public interface FadzActionCallback {
	void onConfirm();
}
