package com.valsazo.meiban.common;

import com.android.volley.Response;

import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.util.DebugLog;

import org.json.JSONException;
import org.json.JSONObject;

class AddReturnListener
  implements Response.Listener
{
  final BaseApp owner;
  final HttpCallback callback;
  final int type;
  
  AddReturnListener(BaseApp paramBaseApp, HttpCallback paramHttpCallback, int paramInt)
  {
    this.owner = paramBaseApp;
    this.callback = paramHttpCallback;
    this.type = paramInt;
  }
  
  public void handleResponse(String response)
  {
    try
    {
      DebugLog.logError("addreturnqueue-return", response);
      if ((response != null) && (!response.equals("")))
      {
        JSONObject object2 = new JSONObject(response);
        this.callback.onResponse(this.type, object2);
      }
      else
      {
        this.callback.onError(2);
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
  
  public void onResponse(Object response)
  {
    handleResponse((String) response);
  }
}
