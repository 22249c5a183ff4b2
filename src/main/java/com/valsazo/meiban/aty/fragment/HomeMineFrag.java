/*
 * Shows the profile screen, restores the stored login in the background and opens account screens.
 * initView must run first: it creates the progress HUD and opens the userinfo preferences, then
 * loadUserInfo sends the saved phone and password to /suserlogin/loginuser.do and copies the
 * cached fields into appState. The reply arrives in onSuccess, which on status "1" writes the
 * returned fields to both appState and the preferences and marks the user logged in. When
 * retryLogin has set waitingLogin, onSuccess then opens a screen based on the user type.
 */
package com.valsazo.meiban.aty.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.valsazo.meiban.R;
import com.valsazo.meiban.activity.AtyClient_;
import com.valsazo.meiban.activity.AtyHouseList_;
import com.valsazo.meiban.activity.AtyLogin_;
import com.valsazo.meiban.activity.AtyOrder_;
import com.valsazo.meiban.aty.bokers.AtyBoker_;
import com.valsazo.meiban.aty.bokers.AtyExamine_;
import com.valsazo.meiban.aty.listeners.HttpCallback;
import com.valsazo.meiban.aty.settings.AtySetting_;
import com.valsazo.meiban.common.BaseApp;
import com.valsazo.meiban.util.DialogUtil;
import com.valsazo.meiban.views.layouts.CircleImageView;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeMineFrag extends Fragment implements HttpCallback {
    KProgressHUD progressHud;
    BaseApp appState;
    public CircleImageView avatar;
    public TextView nameText;
    public Button settingButton;
    public LinearLayout header;
    public TableRow favoritesRow, ordersRow, customRow, houseRow, brokerRow, serviceRow;
    private SharedPreferences prefs;
    /**
     * Set by retryLogin so the next status-1 reply opens the screen for the user's type; that
     * reply clears it again.
     */
    boolean waitingLogin = false;
    /**
     * loginRequestCode tags the AtyExamine_ result, and reloadRequestCode tags the login request
     * sent by loadUserInfo.
     */
    int loginRequestCode = 999, reloadRequestCode = 333;
    String loginTag = "mine_login";

    public void openCustomers() {
        Intent it = new Intent(getActivity(), AtyClient_.class);
        it.putExtra("data", "custom");
        startActivity(it);
    }

    public void openFavorites() {
        Intent it = new Intent(getActivity(), AtyHouseList_.class);
        it.putExtra("data", "favorites");
        startIfLoggedIn(it);
    }

    public void openHouses() {
        Intent it = new Intent(getActivity(), AtyClient_.class);
        it.putExtra("data", "house");
        startActivity(it);
    }

    public void openOrders() {
        Intent it = new Intent(getActivity(), AtyOrder_.class);
        it.putExtra("data", "1");
        startIfLoggedIn(it);
    }

    public void startIfLoggedIn(Intent it) {
        if (isLoggedIn())
            startActivity(it);
    }

    public void initView() {
        this.progressHud = new KProgressHUD(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        this.prefs = getActivity().getSharedPreferences("userinfo",
                Context.MODE_PRIVATE);
        loadUserInfo();
    }

    public void callService() {
        DialogUtil.showCallDialog(getActivity(), getString(R.string.customs_service), "");
    }

    /**
     * Called for its side effect of opening the login screen when needed; the result is discarded.
     */
    public void requireLogin() {
        isLoggedIn();
    }

    public void openSettings() {
        startActivity(new Intent(getActivity(), AtySetting_.class));
    }

    /**
     * Returns false and starts AtyLogin_ when appState is not logged in, so callers need only test
     * the result.
     */
    public boolean isLoggedIn() {
        boolean loggedIn = true;
        if (!(this.appState.isLoggedIn())) {
            startActivity(new Intent(getActivity(), AtyLogin_.class));
            loggedIn = false;
        }
        return loggedIn;
    }

    @Override
    public void onResume() {
        String name = appState.getMobilePhone();
        // A null or empty phone shows the login label instead.
        if ((name != null) && (!name.equals("")))
            this.nameText.setText(name);
        else
            this.nameText.setText("登陆");
        super.onResume();
    }

    public void loadUserInfo() {
        String mobilePhone = this.prefs.getString("sMobilePhone", "");
        // An empty stored phone means no saved login, so no request is sent and the HUD stays
        // hidden.
        if (!(mobilePhone.equals(""))) {
            Map params = new HashMap();
            params.put("sMobilePhone", mobilePhone);
            params.put("sPassword", this.prefs.getString("sPassword", ""));
            params.put("SDevicestatus", "1");
            Log.e("Homemine", "init");
            nameText.setText(mobilePhone);
            this.progressHud.show();
            // The reply comes back through this fragment's HttpCallback methods, and each of them
            // dismisses the HUD.
            this.appState.addReturnQueue(getActivity(), "/suserlogin/loginuser.do", this, params, this.reloadRequestCode, this.loginTag);
            // The cached values go into appState right away, before the server replies; a status-1
            // reply then overwrites them.
            saveUser(mobilePhone, prefs.getString("sAgentclients",""), prefs.getString("sPicture", ""), prefs.getString("sAccountNumber", ""), prefs.getString("sRole", ""));
        }
    }


    public void retryLogin() {
        // Proceeds only when already logged in; otherwise isLoggedIn has already opened the login
        // screen.
        if (isLoggedIn()) {
            this.waitingLogin = true;
            loadUserInfo();
        }
    }

    // reloads the user info when the examine screen returns data=true
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent it) {
        super.onActivityResult(requestCode, resultCode, it);
        if ((requestCode == this.loginRequestCode) && (it != null) && (it.getBooleanExtra("data", false)))
            loadUserInfo();
    }

    public void saveUser(String mobilePhone, String agentClients, String picture,
                              String accountNumber, String role) {
        this.appState.setMobilePhone(mobilePhone);
        this.appState.setAgentClients(agentClients);
        this.appState.setPicture(picture);
        this.appState.setAccountNumber(accountNumber);
        this.appState.setRole(role);
    }

    @Override
    public void onFailure(int requestCode) {
        // A failure only hides the HUD, so appState keeps the cached values set by loadUserInfo.
        progressHud.dismiss();
    }

    @Override
    public void onSuccess(int requestCode, JSONObject jObject) throws JSONException {
        String mobilePhone;
        progressHud.dismiss();
        // status is compared with string literals, so a non-string status matches neither branch
        // and nothing is stored.
        if(jObject.get("status").equals("-5")){
            Toast.makeText(getActivity(), "您最近修改了密码 请使用新密码重新登陆", Toast.LENGTH_SHORT).show();
            this.appState.logout();
            return;
        }
        if (jObject.get("status").equals("1")) {
            // Only the first element of the data array is read.
            JSONObject obj = (JSONObject) ((JSONArray) jObject.get("data")).get(0);
            mobilePhone = obj.getString("sMobilePhone");
            // The response carries no password, so the stored one is written back unchanged.
            String password = prefs.getString("sPassword", "");
            String accountNumber = obj.getString("sAccountNumber");
            String agentClients = obj.getString("sAgentclients");
            String picture = obj.getString("sPicture");
            saveUser(mobilePhone, agentClients, picture, accountNumber, obj.getString("sRole"));

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("sMobilePhone", mobilePhone);
            editor.putString("sPassword", password);
            editor.putString("sAccountNumber", accountNumber);
            editor.putString("sAgentclients", agentClients);
            editor.putString("sPicture", picture);
            editor.commit();
            this.appState.setLoggedIn(true);
            // A user type of "1" opens AtyExamine_ for a result, "0" opens AtyBoker_, and any
            // other value shows a long toast.
            if (this.waitingLogin) {
                if (this.appState.getUserType().equals("1"))
                    startActivityForResult(new Intent(getActivity(), AtyExamine_.class), this.loginRequestCode);
                else if (this.appState.getUserType().equals("0"))
                    startActivity(new Intent(getActivity(), AtyBoker_.class));
                else
                    Toast.makeText(getActivity(), "您的审核信息已经提交，我们会在1-2个工作日内审核您的身份。如果您需要更改身份信息，请拨打下方客服电话。", Toast.LENGTH_LONG).show();
            }
            this.waitingLogin = false;
            return;
        }
    }


   @Override
    public void onError(int requestCode, JSONObject jsonObject) {
        // As in onFailure, an error reply only hides the HUD.
        progressHud.dismiss();
    }
}
