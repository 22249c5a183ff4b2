/*
 * Handles the registration response for FristRegisterFrg. On status "1" it removes the SMS code
 * from the shared params, sends a login request with the remaining params to
 * RegisterLoginCallback, and shows a success toast. Otherwise it hides the progress indicator and
 * shows the server's message.
 */
package com.valsazo.meiban.aty.fragment;

import android.widget.Toast;

import com.valsazo.meiban.aty.listeners.HttpCallback;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterCallback
    implements HttpCallback
{

    final FristRegisterFrg fragment;

    RegisterCallback(FristRegisterFrg context) {
        fragment = context;
    }

    @Override
    public void onFailure(int responseCode) {
        fragment.progressHud.dismiss();
    }

    @Override
    public void onSuccess(int responseCode, JSONObject response) {
        try{
            // The progress indicator stays visible on success because RegisterLoginCallback
            // dismisses it once the login reply arrives.
            if(response.get("status").equals("1")){

            // Removing "sMobphloCode" from params means the login request is sent without it.
            fragment.params.remove("sMobphloCode");
                fragment.apiClient.addReturnQueue(fragment.getActivity(), "/suserlogin/loginuser.do",
                        new RegisterLoginCallback(this), fragment.params, "");
                Toast.makeText( fragment.getActivity(),"注册成功,请登陆", Toast.LENGTH_SHORT).show();
            }else{
                fragment.progressHud.dismiss();
                // The cast requires "message" to be a string value.
                Toast.makeText(fragment.getActivity() , (String)response.get("message") , Toast.LENGTH_SHORT).show();
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int responseCode, JSONObject errResponse) {}



}
