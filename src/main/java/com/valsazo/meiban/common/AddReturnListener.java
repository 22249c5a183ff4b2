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
    JSONObject object2 = null;
    try
    {
      DebugLog.logError("addreturnqueue-return", response);
      if ((response != null) && (!response.equals("")))
      {
        object2 = new JSONObject(response);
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
      // a reply that is not JSON fails the request as an empty one does
      if ((object2 == null) && (response != null) && (!response.equals("")))
      {
        try
        {
          this.callback.onError(2);
        }
        catch (JSONException e2)
        {
          e2.printStackTrace();
        }
      }
    }
  }
  
  public void onResponse(Object response)
  {
    handleResponse((String) response);
  }
}
