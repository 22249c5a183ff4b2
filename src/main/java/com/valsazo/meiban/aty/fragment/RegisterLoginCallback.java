/*
 * Completes the automatic login after registration. On status "1" it reads the first "data"
 * element and saves the phone and password from the registration form, plus account fields,
 * through LoginActivity.instance. It then hides the progress indicator and finishes the activity.
 * On any other status it hides the indicator and shows the server's message.
 */
package com.valsazo.meiban.aty.fragment;

import android.widget.Toast;

import com.valsazo.meiban.activity.LoginActivity;
import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.util.DebugLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class RegisterLoginCallback
    implements HttpCallback
{

    /**
     * Gives access to the registration fragment through registerCallback.fragment.
     */
    final RegisterCallback registerCallback;

    RegisterLoginCallback(RegisterCallback callback) {
        registerCallback = callback;
    }

    @Override
    public void onFailure(int responseCode) {
        registerCallback.fragment.progressHud.dismiss();
    }

    @Override
    public void onSuccess(int responseCode, JSONObject response) {
        try{
            DebugLog.logError("signin" , response.toString());
            if(response.get("status").equals("1")){
                // "data" must be a non-empty array; an empty one throws JSONException, which is
                // caught and printed below.
                JSONObject obj = (JSONObject) ((JSONArray)response.get("data")).get(0);
                // The credentials are read from the form inputs when the reply arrives. The
                // (String) casts need string values, while getString also turns numbers into text.
                LoginActivity.instance.saveLoginInfo(registerCallback.fragment.phoneInput.getText().toString(),
                        registerCallback.fragment.passwordInput.getText().toString(), (String)obj.get("sAccountNumber"),
                        (String)obj.get("sAgentclients"),
                        (String)obj.get("sPicture"),obj.getString("jingjiId"),obj.getString("sRole"));
                registerCallback.fragment.progressHud.dismiss();
                registerCallback.fragment.getActivity().finish();
            }else{
                registerCallback.fragment.progressHud.dismiss();
                Toast.makeText(registerCallback.fragment.getActivity() , (String)response.get("message") , Toast.LENGTH_SHORT).show();

            }
        }catch(JSONException e){
            e.printStackTrace();
        }

    }

    @Override
    public void onError(int responseCode, JSONObject errResponse) {
    }



}
