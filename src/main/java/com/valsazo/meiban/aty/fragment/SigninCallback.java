/*
 * Handles the sign-in response and always hides the progress indicator first. On status "1" it
 * saves the fragment's phone and password with account fields from the first "data" element
 * through LoginActivity.instance, then closes the activity. Status "-5" shows a wrong-password
 * toast, and other statuses show nothing.
 */
package com.valsazo.meiban.aty.fragment;

import android.widget.Toast;

import com.valsazo.meiban.activity.LoginActivity;
import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.util.DebugLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SigninCallback
    implements HttpCallback
{

    final FristSigninFrg fragment;

    SigninCallback(FristSigninFrg context) {
        fragment = context;
    }

    @Override
    public void onFailure(int responseCode) {
        fragment.progressHud.dismiss();
    }

    @Override
    public void onSuccess(int code, JSONObject response) {
        try{
            // The indicator is dismissed before parsing, so it is hidden even when parsing later
            // throws.
            fragment.progressHud.dismiss();
            DebugLog.logError("signin" , response.toString());
            if(response.get("status").equals("1")){
                // The (String) casts need string values, while getString also accepts numbers. An
                // empty "data" array throws JSONException, which is caught below.
                JSONObject obj = (JSONObject) ((JSONArray)response.get("data")).get(0);
                LoginActivity.instance.saveLoginInfo(fragment.phone, fragment.password,
                        (String)obj.get("sAccountNumber"), (String)obj.get("sAgentclients"),
                        (String)obj.get("sPicture"),obj.getString("jingjiId"),obj.getString("sRole"));
                fragment.closeActivity();

            }
            // This is a separate check rather than an else. A status equals at most one of "1" and
            // "-5", so at most one branch runs.
            if(response.get("status").equals("-5")){
                Toast.makeText(fragment.getActivity() , "密码错误" , Toast.LENGTH_SHORT).show();
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
    }


    @Override
    public void onError(int responseCode, JSONObject errResponse) { }

}
