/*
 * Signs a user in by phone and password. initView creates the progress HUD, pre-fills the username
 * from the saved phone in the "userinfo" preferences and attaches SigninForgetClickListener to the
 * forget link. validateLogin copies both fields into phone and password, and when both are
 * non-empty, login posts them with SDevicestatus "1" through SigninCallback.
 */
package com.valsazo.meiban.aty.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valsazo.meiban.common.BaseApp;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;
import java.util.Map;

public class FristSigninFrg extends Fragment {
    EditText usernameInput;

    EditText passwordInput;

    TextView forgetLink;

    BaseApp apiClient;

    private SharedPreferences preferences;
    String phone;
    String password;
    KProgressHUD progressHud;

    /**
     * 初始化
     */
    public void initView() {
        progressHud = new KProgressHUD(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        preferences = getActivity().getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // A missing key gives "", which leaves the username field as it is.
        phone = preferences.getString("sMobilePhone", "");
        forgetLink.setOnClickListener(new SigninForgetClickListener(this));

        if (!phone.isEmpty()) {
            usernameInput.setText(phone);
        }
    }

    /**
     * 登陆前验证用户名和密码
     */
    public void validateLogin() {
        // login reads these fields rather than the views, so it sends what validateLogin captured.
        phone = usernameInput.getText().toString();
        password = passwordInput.getText().toString();
        // Only emptiness is checked here, so a single space passes.
        if (phone.equals("")) {
            Toast.makeText(getActivity(), "请填写用户名/手机号 ", Toast.LENGTH_SHORT).show();
            return;
        } else if (password.equals("")) {
            Toast.makeText(getActivity(), "请填写您的密码", Toast.LENGTH_SHORT).show();
            return;
        } else {
            login();
        }
    }

    /**
     * 登陆请求
     */
    public void login() {
        progressHud.show();
        Map<String, String> map = new HashMap<String, String>();
        map.put("sMobilePhone", phone);
        map.put("sPassword", password);
        map.put("SDevicestatus", "1");
        apiClient.addReturnQueue(getActivity(), "/suserlogin/loginuser.do", new SigninCallback(this), map, "");
    }

    /**
     * 关闭页面
     */
    public void closeActivity() {
        // getActivity is null once the fragment is detached, so this needs an attached fragment.
        getActivity().finish();
    }
}
