/*
 * This is the first page of a multi-page form, holding contact name, sex, phone, SMS code,
 * company, headcount and industry. sendSmsCode checks the phone and asks the server for a code
 * through apiClient, and SmsCodeCallback receives the reply. startCountdown runs a CountdownThread
 * that is given the handler built in the constructor. fillEntity copies the typed fields into a
 * TwentyEightStrings, and notifyNext tells the registered FadzFrg1NextCallback to move on.
 * FadzFrg1_ injects the views and apiClient and calls initProgress once the view exists.
 */
package com.valsazo.meiban.aty.fragment;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.valsazo.meiban.common.BaseApp;
import com.valsazo.meiban.entities.TwentyEightStrings;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;
import java.util.Map;

public class FadzFrg1 extends Fragment {

    KProgressHUD progressHud;
    BaseApp apiClient;

    public EditText codeEdit, nameEdit, companyEdit, phoneEdit, headcountEdit, industryEdit;
    public Button sexButton, sendCodeButton;

    /**
     * isMale starts true, which matches sSex "0"; toggleSex flips it.
     */
    boolean codeSent = false, isMale = true;
    String phoneNumber;
    public final int handlerWhat = 2;

    Handler handler;

    private FadzFrg1NextCallback listener;

    public FadzFrg1() {
        // A Handler built with no arguments binds to the looper of the thread that constructs the
        // fragment.
        handler = new CountdownHandler(this);
    }

    /**
     * Builds the HUD. It must run before sendSmsCode, which calls progressHud.show().
     */
    public void initProgress() {
        progressHud = new KProgressHUD(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
    }

    public void setListener(FadzFrg1NextCallback listener) {
        this.listener = listener;
    }

    public void fillEntity(TwentyEightStrings result) {
        // Part mapping: A is the code, B the name, C the phone, D the company, E the headcount and
        // F the industry; sex is not copied.
        result.setPartB(nameEdit.getText().toString());
        result.setPartC(phoneEdit.getText().toString());
        result.setPartA(codeEdit.getText().toString());
        result.setPartD(companyEdit.getText().toString());
        result.setPartE(headcountEdit.getText().toString());
        result.setPartF(industryEdit.getText().toString());
    }

    public void toggleSex() {
        isMale = !isMale;
        if (isMale) {
            sexButton.setText("先生");
        } else {
            sexButton.setText("女士");
        }
    }

    public void sendSmsCode() {
        // 输入手机号.
        phoneNumber = phoneEdit.getText().toString();
        String name = nameEdit.getText().toString();
        // 输入手机号为空.
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(getActivity(), "请填写手机号", Toast.LENGTH_SHORT).show();
        }
        // 格式不合法.
        else if (phoneNumber.length() < 10) {
            Toast.makeText(getActivity(), "手机号不合法", Toast.LENGTH_SHORT).show();
        }
        // 合法 提交请求.
        else {
            phoneNumber = phoneEdit.getText().toString();
            Map<String, String> params = new HashMap();
            params.put("sMobilePhone", phoneNumber);
            params.put("sName", name);
            // sSex is "0" for 先生 (isMale) and "1" for 女士.
            params.put("sSex", isMale ?"0":"1");
            progressHud.show();
            // The HUD is still showing when this returns, and SmsCodeCallback receives the reply.
            apiClient.addReturnQueue(getActivity(), "/mobileapi/schememoblie.do", new SmsCodeCallback(this), params, "");
        }
    }

    // 验证码合法
    public boolean isCodeValid() {
        // Only that a code was sent and one is typed: the server checks the code when the form is
        // sent.
        return codeSent && !codeEdit.getText().toString().equals("");
    }

    /**
     * Each call starts a new thread, so two calls run two countdowns against the same handler.
     */
    public void startCountdown() {
        new CountdownThread(handler).start();
    }

    public void notifyNext() {
        if (listener != null) {
            // The callback receives null as its argument.
            listener.onNext(null);
        }
    }
}
