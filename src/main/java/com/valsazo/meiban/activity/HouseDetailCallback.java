/*
 * Receives the reply to loadHouseDetails. A status equal to the string "1" is parsed with Gson
 * into a new House, the subway list is stored, and bindHouse fills the screen. Any other status,
 * an error or a network failure just closes the HUD, and a failure also shows a network toast.
 */
package com.valsazo.meiban.activity;

import android.widget.Toast;

import com.valsazo.meiban.entities.House;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

class HouseDetailCallback implements com.valsazo.meiban.aty.listeners.HttpCallback {
	final HouseDetailActivity activity;

	HouseDetailCallback(HouseDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(int code, JSONObject response) {
		activity.progressHud.dismiss();
	}

	@Override
	public void onFailure(int code) {
		Toast.makeText(activity, "请检查您的网络设置", Toast.LENGTH_LONG).show();
		activity.progressHud.dismiss();
	}

	@Override
	public void onSuccess(int code, JSONObject response) throws JSONException {

		if (response.get("status").equals("1")) {
			String data = response.getString("data");
			// An empty subwaydetail string leaves subwayDetails as it was, and any other value
			// must be a JSON array.
			if (!response.getJSONObject("data").getString("subwaydetail").equals("")) {
				activity.subwayDetails = response.getJSONObject("data").getJSONArray("subwaydetail");
			}

			Gson gson = new Gson();
			activity.house = gson.fromJson(data, House.class);
			activity.bindHouse(activity.house);
		}
		activity.progressHud.dismiss();
	}
}
