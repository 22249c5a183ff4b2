/*
 * Lets a user reset a password by phone inside a DialogFragment. requestSmsCode checks the phone
 * field and posts it to the login-phone endpoint with FristFindSmsCallback. validateReset checks
 * the two password fields and the code field, and if all pass, submitReset posts phone, password
 * and code to the update-user endpoint with FristFindPasswordCallback. startCountdown starts a
 * CountdownThread that reports to handler. The input views and apiClient must be assigned, and
 * setupDialog called, before any request runs, since each request uses progressHud and apiClient.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.valsazo.meiban.common.BaseApp;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;
import java.util.Map;

/**
 * 找回密码
 */
public class FristFindFrg extends DialogFragment {
    String getSmsTag = "getsms";
    String commitTag = "committag";
    KProgressHUD progressHud;
    String phone;
    String smsCode;
    public final int requestSms = 1;
    public final int requestCommit = 2;

    EditText phoneInput;

    EditText passwordInput;

    EditText repeatPasswordInput;

    EditText smsCodeInput;

    Button getSmsButton;

    BaseApp apiClient;
    /**
     * Created with this fragment as its argument when the fragment is constructed, and handed to
     * every CountdownThread that startCountdown starts.
     */
    Handler handler = new FristFindCountdownHandler(this);


    public void setupDialog() {
        // Created on each setup and shown at the start of both requests; nothing in this class
        // hides it.
        progressHud = new KProgressHUD(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        phoneInput.setText(apiClient.getMobilePhone());
        // Needs the fragment to be shown as a dialog, because getDialog is otherwise null;
        // requestWindowFeature must also run before the dialog gets its content view.
        super.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * 获取短信验证码
     */
    void requestSmsCode() {
        phone = phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getActivity(), "请填写手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only emptiness and a minimum length of 10 are checked: a 9-character entry is refused,
        // and an 11-digit number passes.
        if (phone.length() < 10) {
            Toast.makeText(getActivity(), "手机号不合法", Toast.LENGTH_SHORT).show();
            return;
        }
        progressHud.show();
        phone = phoneInput.getText().toString();
        Map<String, String> map = new HashMap<String, String>();
        map.put("sMobilePhone", phone);
        apiClient.addReturnQueue(getActivity(), "/suserlogin/loginphone.do", new FristFindSmsCallback(this), map,  "");
    }

    /**
     * 提交前的验证
     */
    void validateReset() {
        // Checks run in this order and stop at the first failure with its own message; e.g.
        // "abc12" fails the 6-character minimum before the two entries are compared.
        if (passwordInput.getText().toString().equals("")) {
            Toast.makeText(getActivity(), "请输入您的密码", Toast.LENGTH_SHORT).show();
            return;
        } else if (passwordInput.getText().toString().length() < 6) {
            Toast.makeText(getActivity(), "密码最少为6位", Toast.LENGTH_SHORT).show();
            return;
        } else if (!passwordInput.getText().toString().equals(repeatPasswordInput.getText().toString())) {
            Toast.makeText(getActivity(), "两次密码输入不一致", Toast.LENGTH_SHORT).show();
            return;
        } else if (TextUtils.isEmpty(smsCodeInput.getText().toString())) {
            Toast.makeText(getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            submitReset();
        }
    }

    /**
     * 开始验证码倒计时
     */
    public void startCountdown() {
        new CountdownThread(handler).start();
    }

    /**
     * 提交数据
     */
    public void submitReset(){
        progressHud.show();
        Map<String,String> map = new HashMap<String, String>();
        // The phone field is read again at submit time, so a change made after requesting the code
        // is what gets sent.
        map.put("sMobilePhone", phoneInput.getText().toString());
        map.put("sPassword",passwordInput.getText().toString());
        map.put("sMobphloCode", smsCodeInput.getText().toString());
        apiClient.addReturnQueue(getActivity(), "/suserlogin/updateuser.do", new FristFindPasswordCallback(this), map, 3, commitTag);
    }
}
