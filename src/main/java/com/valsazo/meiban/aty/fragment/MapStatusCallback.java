/*
 * On a successful reply whose status is "1", copies pageNo into the counter of the current map
 * mode: zoneCount for 0, businessCount for 1, projectCount for 2. Failures and network errors are
 * ignored.
 */
package com.valsazo.meiban.aty.fragment;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

// 网络请求回调
class MapStatusCallback implements HttpCallback {
    final HomeMapFrag owner;

    MapStatusCallback(HomeMapFrag container) {
        owner = container;
    }

    @Override
    public void onSuccess(int reqCode, JSONObject jsonObject) throws JSONException {
        // get returns an Object, so only the string "1" matches; a missing status key throws
        // JSONException out of onSuccess.
        if (jsonObject.get("status").equals("1")) {
            // Any other mode leaves all three counters unchanged.
            switch (owner.currentMode) {
                case 0:
                    owner.zoneCount = owner.pageNo;
                    break;
                case 1:
                    owner.businessCount = owner.pageNo;
                    break;
                case 2:
                    owner.projectCount = owner.pageNo;
                    break;
            }
        }
    }

    @Override
    public void onFailure(int reqCode, JSONObject jsonObject) {
    }

    @Override
    public void onNetworkError(int reqCode) {
    }
}
