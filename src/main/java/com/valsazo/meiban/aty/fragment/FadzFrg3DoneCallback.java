package com.valsazo.meiban.aty.fragment;

public interface FadzFrg3DoneCallback {
	void onDismiss();
}
