package com.valsazo.meiban.activity;

import android.widget.Toast;

import com.valsazo.meiban.entities.House;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Status "1" means success. An empty subwaydetail keeps the previous subwayDetails. "data" is read
 * both as a string for Gson and as an object for the subway array. The spinner is dismissed on
 * every successful response.
 */
class HouseDetailCallback implements com.valsazo.meiban.aty.listeners.HttpCallback {
	final HouseDetailActivity activity;

	HouseDetailCallback(HouseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int arg0, JSONObject arg1) {
		activity.progressHud.dismiss();
	}

	@Override
	public void onFailure(int arg0) {
		Toast.makeText(activity, "请检查您的网络设置", Toast.LENGTH_LONG).show();
		activity.progressHud.dismiss();
	}

	@Override
	public void onSuccess(int arg0, JSONObject arg1) throws JSONException {

		if (arg1.get("status").equals("1")) {
			String str = arg1.getString("data");
			if (!arg1.getJSONObject("data").getString("subwaydetail").equals("")) {
				activity.subwayDetails = arg1.getJSONObject("data").getJSONArray("subwaydetail");
			}

			Gson gson = new Gson();
			activity.house = gson.fromJson(str, House.class);
			activity.bindHouse(activity.house);
		}
		activity.progressHud.dismiss();
	}
}
