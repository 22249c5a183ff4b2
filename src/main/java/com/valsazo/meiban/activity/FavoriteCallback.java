package com.valsazo.meiban.activity;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class FavoriteCallback implements com.valsazo.meiban.aty.listeners.HttpCallback {
	final HouseDetailActivity activity;

	FavoriteCallback(HouseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int arg0, JSONObject arg1) {
		activity.progressHud.dismiss();
	}

	@Override
	public void onFailure(int arg0) {
		activity.progressHud.dismiss();
	}

	@Override
	public void onSuccess(int arg0, JSONObject arg1) throws JSONException {
		Log.e("ADD_TO_FAVOR", arg1.toString());
		activity.progressHud.dismiss();
		// Only a string "0" matches. get returns an Integer for an unquoted 0, which is not equal
		// to "0".
		if (arg1.get("status").equals("0")) {
			Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
		}
	}
}
