/*
 * Registers a new account by phone in a Fragment. sendSmsCode checks the phone field and posts it,
 * with tSmsType "0", to the mobile-code endpoint through FristRegisterSmsCallback.
 * validateRegister checks the password, the repeat and the code, and then submitRegister posts
 * phone, password and code to the register endpoint through RegisterCallback. startCountdown runs
 * a CountdownThread that reports to handler. initProgress must have run before either request,
 * since both show progressHud.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.valsazo.meiban.common.BaseApp;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;
import java.util.Map;

public class FristRegisterFrg extends Fragment {
    EditText phoneInput;

    EditText smsCodeInput;

    Button getSmsButton;

    EditText repeatPasswordInput;

    EditText passwordInput;

    BaseApp apiClient;
    public final int requestSms = 1;
    public final int requestCommit = 2;
    String phone;
    String commitTag = "commitRegist";
    Handler handler = new FristRegisterCountdownHandler(this);
    /**
     * The same map is reused across submits; each submit overwrites the same three keys, so older
     * values never linger.
     */
    Map<String, String> params = new HashMap<String, String>();
    KProgressHUD progressHud;

    public void initProgress() {
        progressHud = new KProgressHUD(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    }

    void sendSmsCode() {
        phone = phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getActivity(), "请填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only emptiness and a minimum of 10 characters are checked, so "123456789" is refused.
        if (phone.length() < 10) {
            Toast.makeText(getActivity(), "手机号不合法", Toast.LENGTH_SHORT).show();
            return;
        }
        progressHud.show();
        phone = phoneInput.getText().toString();
        Map<String, String> map = new HashMap<String, String>();
        map.put("sMobilePhone", phone);
        map.put("tSmsType","0");
        apiClient.addReturnQueue(getActivity(), "/mobileapi/mobliecode.do", new FristRegisterSmsCallback(this), map, 1, "register");
    }

    void validateRegister() {
        // Stops at the first failing check; the minimum here is 8 characters, so "abcd123" (7) is
        // refused with the length message.
        if (passwordInput.getText().toString().equals("")) {
            Toast.makeText(getActivity(), "请输入您的密码", Toast.LENGTH_SHORT).show();
            return;
        } else if (passwordInput.getText().toString().length() < 8) {
            Toast.makeText(getActivity(), "密码最少为8位", Toast.LENGTH_SHORT).show();
            return;
        } else if (!passwordInput.getText().toString().equals(repeatPasswordInput.getText().toString())) {
            Toast.makeText(getActivity(), "两次密码输入不一致", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(smsCodeInput.getText().toString())) {
            Toast.makeText(getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            submitRegister();
        }
    }

    /**
     * 开始验证码倒计时
     */
    public void startCountdown() {
        new CountdownThread(handler).start();
    }

    /**
     * 获取验证码后、提交表单
     */
    public void submitRegister() {
        // The phone field is read again here, so the value sent is whatever the field holds at
        // submit time.
        params.put("sMobilePhone", phoneInput.getText().toString());
        params.put("sPassword", passwordInput.getText().toString());
        params.put("sMobphloCode", smsCodeInput.getText().toString());
        progressHud.show();
        apiClient.addReturnQueue(getActivity(), "/suserlogin/regsuser.do", new RegisterCallback(this), params, 3, commitTag);
    }
}
