package com.valsazo.meiban.activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts the four form values under sMobilePhone, sMobphloCode, sName and sSex in that order, then
 * submits.
 */
class OrderFormCallback implements com.valsazo.meiban.aty.listeners.OnFourStringListener {
	final HouseDetailActivity activity;

	OrderFormCallback(HouseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String s1, String s2, String s3, String s4) {
		Map<String, String> order = new HashMap<>();
		order.put("sMobilePhone", s1);
		order.put("sMobphloCode", s2);
		order.put("sName", s3);
		order.put("sSex", s4);
		activity.submitOrder(order);
	}
}
