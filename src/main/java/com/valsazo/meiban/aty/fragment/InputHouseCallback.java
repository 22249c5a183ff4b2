/*
 * Handles replies for InputHouseFrag1 without looking at reqCode: success passes the reply to
 * parseFloorList and then hides progressHud, failure only hides it, and a network error hides it,
 * shows a toast and finishes the host activity.
 */
package com.valsazo.meiban.aty.fragment;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONObject;

// 网络请求回调
class InputHouseCallback implements HttpCallback {
    final InputHouseFrag1 owner;

    InputHouseCallback(InputHouseFrag1 container) {
        owner = container;
    }

    @Override
    public void onSuccess(int reqCode, JSONObject jsonObject) {
        owner.parseFloorList(jsonObject);
        owner.progressHud.dismiss();
    }

    @Override
    public void onFailure(int reqCode, JSONObject jsonObject) {
        owner.progressHud.dismiss();
    }

    @Override
    public void onNetworkError(int reqCode) {
        owner.progressHud.dismiss();
        Toast.makeText(owner.getActivity(), "请检查您的网络设置", Toast.LENGTH_SHORT).show();
        // The toast is shown before finish, with the activity as its context.
        owner.getActivity().finish();
    }
}
