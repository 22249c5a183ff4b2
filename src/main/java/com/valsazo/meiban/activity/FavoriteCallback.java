/*
 * Handles the reply to the add-to-favorites request from HouseDetailActivity.addToFavorites. Every
 * outcome closes the activity's progress HUD, and a success reply whose status is the string "0"
 * also shows a confirmation toast.
 */
package com.valsazo.meiban.activity;

import android.util.Log;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class FavoriteCallback implements com.valsazo.meiban.aty.listeners.HttpCallback {
	/**
	 * The activity whose HUD this callback closes and on which the toast is shown.
	 */
	final HouseDetailActivity activity;

	FavoriteCallback(HouseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int code, JSONObject response) {
		activity.progressHud.dismiss();
	}

	@Override
	public void onFailure(int code) {
		activity.progressHud.dismiss();
	}

	@Override
	public void onSuccess(int code, JSONObject response) throws JSONException {
		Log.e("ADD_TO_FAVOR", response.toString());
		activity.progressHud.dismiss();
		// Only a string "0" matches. get returns an Integer for an unquoted 0, which is not equal
		// to "0".
		if (response.get("status").equals("0")) {
			Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
		}
	}
}
