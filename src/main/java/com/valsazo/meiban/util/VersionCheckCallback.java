/*
 * Handles the reply to the version request sent by AppUpdater.checkUpdate. When the reply has
 * status "1", it merges the data objects into one map. It then either shows the update dialog or,
 * if asked, an up-to-date toast, and passes the city and traffic data versions to the listener
 * when one was given. onError and onFailure do nothing, so a failed request shows nothing and
 * never calls the listener.
 */
package com.valsazo.meiban.util;

import android.content.Context;
import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.aty.listeners.OnDataVersionsListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VersionCheckCallback implements HttpCallback {
	final AppUpdater updater;
	final boolean showLatestToast;
	final Context context;
	final OnDataVersionsListener listener;
	
	VersionCheckCallback(AppUpdater updater,boolean showLatestToast,Context context,OnDataVersionsListener listener){
		this.updater = updater;
		this.showLatestToast = showLatestToast;
		this.context = context;
		this.listener = listener;
	}
	
	@Override
	public void onError(int statusCode) {
		
		
	}

	
	@Override
	public void onSuccess(int statusCode, JSONObject json) throws JSONException {
		if (json.getString("status").equals("1")) {
			JSONArray array = json.getJSONArray("data");
			final Map<String, String> map = new HashMap<String, String>();
			// Keys from all objects go into one map, and a key repeated in a later object
			// overwrites the earlier value.
			for (int i = 0; i < array.length(); i++) {
				JSONObject obj = (JSONObject) array.get(i);
				final Iterator<String> it = obj.keys();
				while (it.hasNext()) {
					final String key = it.next();
					map.put(key, obj.getString(key));
				}
			}
			// Each of the four keys must be present and numeric, or parsing throws before any
			// dialog or listener call.
			final double maxVersionCode = Double.parseDouble(map.get("appMaxVersion"));
			final double forcedUpdateVersion = Double.parseDouble(map.get("forcedVersion")) ;
			final double cityVersion = Double.parseDouble(map.get("cityDataVersion"));
			final double trafficVersion = Double.parseDouble(map.get("trafficDataVersion"));
			final String content = map.get("maxVersionUpdateContent");
			DebugLog.logError("version", maxVersionCode+"    "+updater.currentVersionCode);
			// For example, with installed 5, max 7 and forced 6, the dialog is shown and forced
			// because 5 < 6; with forced 5, the same dialog can be dismissed.
			if (maxVersionCode >updater. currentVersionCode) {
				updater.showUpdateDialog(content,updater. currentVersionCode<forcedUpdateVersion);
			} else {
				if(showLatestToast)
					Toast.makeText(context, "当前已是最新版本",
							Toast.LENGTH_SHORT).show();
			}
			
			// This runs whether or not an update was offered.
			if(listener!=null){
				listener.onDataVersions(cityVersion, trafficVersion);
			}
		}
	}

	@Override
	public void onFailure(int statusCode, JSONObject json) {
		
	}
	
}
