/*
 * Handles the reply to submitOrder. Status "1" shows a confirmation dialog from the activity's
 * shared builder and closes orderFragment when the order came from the login form. Status "-23"
 * shows a toast for an already-booked house, and any other status shows a generic error toast.
 */
package com.valsazo.meiban.activity;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class OrderCallback implements com.valsazo.meiban.aty.listeners.HttpCallback {
	final HouseDetailActivity activity;

	OrderCallback(HouseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(int code) {
		activity.progressHud.dismiss();
	}

	@Override
	public void onSuccess(int code, JSONObject response) throws JSONException {
		Log.e("addorder", response.toString());
		activity.progressHud.dismiss();
		if (response.getString("status").equals("1")) {
			// The builder is shared, so each success overwrites its message and button before the
			// dialog is shown again.
			activity.orderDialogBuilder.setMessage("您已经成功预约，请耐心等候示例顾问与您取得联系").setPositiveButton("确定", null);
			activity.orderDialogBuilder.show();
			if (activity.needLoginOrder) {
				activity.orderFragment.dismiss();
			}
		} else if (response.getString("status").equals("-23")) {
			Toast.makeText(activity, "您已预约过该房源，请耐心等候我们联系您", Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(activity, "系统错误", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onError(int code, JSONObject response) {
		activity.progressHud.dismiss();
	}
}
