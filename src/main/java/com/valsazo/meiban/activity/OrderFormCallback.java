/*
 * Passes the order form's four values to the activity: they become a map under the request keys
 * and go to submitOrder, which adds the house ids.
 */
package com.valsazo.meiban.activity;

import java.util.HashMap;
import java.util.Map;

class OrderFormCallback implements com.valsazo.meiban.aty.listeners.OnFourStringListener {
	final HouseDetailActivity activity;

	OrderFormCallback(HouseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String phone, String code, String name, String sex) {
		Map<String, String> order = new HashMap<>();
		order.put("sMobilePhone", phone);
		order.put("sMobphloCode", code);
		order.put("sName", name);
		order.put("sSex", sex);
		activity.submitOrder(order);
	}
}
