package com.valsazo.meiban.aty.fragment;

public interface FadzFrg3ActionCallback {
	void onRetry();
}
