/*
 * Handles the server's reply to a house save and leads to a photo upload, the success dialog or an
 * error dialog.
 */
package com.valsazo.meiban.aty.bokers;

import android.app.AlertDialog;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the house save response. uploadPhotosNext true marks the first pass, which may upload
 * photos; those photos trigger a second pass with false. Every ending path sends 99 to close the
 * progress dialog.
 */
class UploadResponseCallback implements HttpCallback {
    final AtyInputHouse activity;
    final boolean uploadPhotosNext;

    UploadResponseCallback(AtyInputHouse atyInputHouse, boolean uploadPhotosNext) {
        this.activity = atyInputHouse;
        this.uploadPhotosNext = uploadPhotosNext;
    }

    @Override
    public void onFailure(int errorNo) {
        activity.dialogBuilder = new AlertDialog.Builder(activity)
                .setMessage("上传失败，服务器出现了一点小问题，正在紧张修复中")
                .setNegativeButton("确定", null);
        activity.dialogBuilder.show();
        activity.uiHandler.sendEmptyMessage(99);
    }

    @Override
    public void onSuccess(int statusCode, JSONObject response) {
        try {
            String respCode = response.getString("status");
            switch (respCode) {
                case "1":
                    // A new house takes its id from data. An id that is already set is kept.
                    if (activity.house.getsHousingId() == null)
                        activity.house.setsHousingId(response.getString("data"));
                    if (uploadPhotosNext) {
                        if (activity.hasPhotos()) {
                            activity.uploadPhotos();
                        } else {
                            activity.uiHandler.sendEmptyMessage(99);
                            activity.showUploadSuccess();
                        }
                    } else {
                        activity.uiHandler.sendEmptyMessage(99);
                        activity.showUploadSuccess();
                    }


                    break;
                // Status "-8" opens a dialog saying too little information was entered.
                case "-8":
                    activity.dialogBuilder = new AlertDialog.Builder(activity)
                            .setMessage("录入信息过少，请尽量填写完整")
                            .setNegativeButton("确定", null);
                    activity.dialogBuilder.show();
                    activity.uiHandler.sendEmptyMessage(99);
                    break;
                default:
                    activity.dialogBuilder = new AlertDialog.Builder(activity)
                            .setMessage("上传失败，服务器出现了一点小问题，正在紧张修复中")
                            .setNegativeButton("确定", null);
                    activity.dialogBuilder.show();
                    activity.uiHandler.sendEmptyMessage(99);
                    break;
            }
        } catch (JSONException e) {
            // On a JSONException the error is only logged; no dialog is shown and no 99 is sent.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int code, JSONObject response) {

    }
}
