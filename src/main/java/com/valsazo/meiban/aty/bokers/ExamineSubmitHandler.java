/*
 * This is the second step of the identity submit. IdentityExamActivity.submit uploads both photos
 * with this class as the response handler. On success it builds the audit form from the activity's
 * fields and passes it to requestClient.addReturnQueue with an ExamineResultCallback. The
 * activity's HUD stays up across both requests, so each path here either dismisses it or leaves it
 * for that callback.
 */
package com.valsazo.meiban.aty.bokers;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the response from the photo upload. On status "1" it builds and queues the audit
 * request. Otherwise, or when the upload fails, it hides the HUD; a refusal's message shows in a toast.
 */
class ExamineSubmitHandler extends AsyncHttpResponseHandler {

    final IdentityExamActivity activity;

    ExamineSubmitHandler(IdentityExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, final byte[] responseBody) {

        try {
            // The body is decoded with the platform default charset; a body that is not a JSON
            // object throws JSONException, which the catch below handles.
            JSONObject result = new JSONObject(new String(responseBody));
            if (result.get("status").equals("1")) {
                // 请求服务器
                Map params = new HashMap();
                params.put("sAccountNumber", activity.requestClient.getAccountNumber());
                params.put("sAgentclients", activity.requestClient.getUserType());
                params.put("sName", activity.nameEdit.getText().toString());
                params.put("sDocumentName", activity.idNumberEdit.getText().toString());
                // documentTypeIndex is the spinner position kept by SpinnerSelectListener, sent as
                // a decimal string, so position 2 becomes "2".
                params.put("sDocumentType", activity.documentTypeIndex + "");

                // The uploaded paths come back as an array under data, key "2". Index 0 is sent as
                // the front and index 1 as the reverse, the same order submit gives to
                // uploadFiles. A missing key, or an array shorter than two, throws JSONException
                // and only dismisses the HUD.
                JSONArray paths = result.getJSONObject("data").getJSONArray("2");

                params.put("sIdcardPositive", paths.get(0));
                params.put("sIdcardReverse", paths.get(1));

                // Request code 11 and the activity's tag go along with the path; the HUD is left
                // showing for ExamineResultCallback to dismiss.
                activity.requestClient.addReturnQueue(activity, "/auditcustomer/auditclient.do", new ExamineResultCallback(this), params, 11, activity.tag);
            }
            else {
                activity.progressHud.dismiss();
                // The server's message is appended straight after the fixed text.
                Toast.makeText(activity, "服务器出了点小问题" + result.get("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // JSON数据解析错误
            e.printStackTrace();
            activity.progressHud.dismiss();
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.progressHud.dismiss();
    }
}
