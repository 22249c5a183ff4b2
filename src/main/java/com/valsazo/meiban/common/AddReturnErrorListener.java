/*
 * Handles a failed request queued by BaseApp.addReturnQueue: it turns the Volley error into a
 * numeric code, hands that code to the caller's HttpCallback.onError, and shows an alert through
 * the builder and dialog fields on BaseApp. Those fields are shared by all requests, and
 * DialogDismissListener clears BaseApp.dialog when the alert closes so that a later error can show
 * a new one.
 */
package com.valsazo.meiban.common;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.util.DebugLog;

import org.json.JSONException;

class AddReturnErrorListener
  implements Response.ErrorListener
{
  final BaseApp owner;
  final Context context;
  final HttpCallback callback;
  
  AddReturnErrorListener(BaseApp owner, Context context, HttpCallback callback)
  {
    this.owner = owner;
    this.context = context;
    this.callback = callback;
  }
  
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public void onErrorResponse(VolleyError error)
  {
    int errcode = 1;
    // A fresh builder is made only when no alert is up; otherwise the message set below lands on
    // the existing builder and is not shown.
    if (owner.dialog == null)
    {
      owner.dialogBuilder = new AlertDialog.Builder(context);
      owner.dialogBuilder.setOnDismissListener(new DialogDismissListener(this));
    }
    DebugLog.logError("addreturnqueue-return", error.toString());
    
    if (error != null){
      // Matching is on the exact class name, so a subclass of a listed error gets code 2.
      switch (error.getClass().getName())
      {
        case "com.android.volley.TimeoutError":
          errcode = 1;
          owner.dialogBuilder.setMessage("服务器出了点小问题，正在紧张修复中");
          owner.dialogBuilder.setPositiveButton("确定", new DialogOkListener(this));
          break;
        case "com.android.volley.NoConnectionError":
          errcode = 0;
          owner.dialogBuilder.setMessage("请检查您的网络设置");
          owner.dialogBuilder.setPositiveButton("确定", null);
          break;
        default:
          errcode = 2;
          owner.dialogBuilder.setMessage("请检查您的网络设置");
          owner.dialogBuilder.setPositiveButton("确定", null);
      }
    }else{
      errcode = 0;
    }
    try
    {
      callback.onError(errcode);
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    if ((owner.dialog == null) && (context != null)) {
      owner.dialog = owner.dialogBuilder.show();
    }
    DebugLog.logError("addReturnQueue_error", errcode+"");
  }
}
