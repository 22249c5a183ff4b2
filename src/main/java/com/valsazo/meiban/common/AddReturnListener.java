/*
 * Receives the body of a successful request queued by BaseApp.addReturnQueue, parses it as JSON
 * and passes it with the request type to HttpCallback.onResponse; a null or empty body becomes
 * onError(2).
 */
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
  
  AddReturnListener(BaseApp owner, HttpCallback callback, int type)
  {
    this.owner = owner;
    this.callback = callback;
    this.type = type;
  }
  
  public void handleResponse(String response)
  {
    JSONObject reply = null;
    try
    {
      DebugLog.logError("addreturnqueue-return", response);
      if ((response != null) && (!response.equals("")))
      {
        reply = new JSONObject(response);
        this.callback.onResponse(this.type, reply);
      }
      else
      {
        this.callback.onError(2);
      }
    }
    catch (JSONException e)
    {
      // When the JSON was parsed and the callback's onResponse itself threw, reply is already set,
      // so the exception is only printed and onError is not called.
      e.printStackTrace();
      // a reply that is not JSON fails the request as an empty one does
      if ((reply == null) && (response != null) && (!response.equals("")))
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
