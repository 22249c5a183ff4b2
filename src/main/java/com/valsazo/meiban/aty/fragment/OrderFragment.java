/*
 * Dialog that collects a phone number, SMS code, name and gender for an order. requestSmsCode
 * checks the number and queues a request through httpHelper with a callback bound to this
 * fragment, while startCountdown runs a CountdownThread that posts to the handler built in the
 * constructor. validateAndCommit requires a code and a name before submitOrder passes all four
 * values to orderListener. Dismissing the dialog clears the three inputs.
 */
package com.valsazo.meiban.aty.fragment;

import android.content.DialogInterface;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.listeners.OnFourStringListener;
import com.valsazo.meiban.common.BaseApp;

import java.util.HashMap;
import java.util.Map;

public class OrderFragment extends DialogFragment {
    /**
     * Tag passed to addReturnQueue along with the SMS request.
     */
    String smsTag = "getsms";
    String commitTag = "committag";
    public final int smsType = 1;
    public final int commitType = 2;

    /**
     * Queues the HTTP request; nothing here assigns it, so it must be set before requestSmsCode
     * runs.
     */
    BaseApp httpHelper;
    String phone;

    /*
    * 取值的输入框
    * */
    EditText phoneInput;// 手机
    EditText codeInput;// 验证码
    EditText nameInput;// 姓名
    RadioGroup genderGroup;// 性别

    Button smsButton;// 发送短信

    Handler handler;

    // ---------------------------------------
    public OrderFragment() {
        // Built in the constructor so the handler exists before any countdown starts.
        handler = new OrderFragCountdownHandler(this);
    }

    OnFourStringListener orderListener;

    /**
     * Must be set before submitOrder, which calls the listener without a null check.
     */
    public void setOrderListener(OnFourStringListener orderListener) {
        this.orderListener = orderListener;
    }

    public void resetForm(){
        // getDialog is null until the dialog has been created, so this must run after that point.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        // 清空界面
        phoneInput.setText("");
        codeInput.setText("");
        nameInput.setText("");
    }



    // ---------------------------------------
    void requestSmsCode() {// 获取验证码
        phone = phoneInput.getText().toString();
        // An empty number, or one shorter than 10 characters, only shows a toast and sends
        // nothing; an 11-character number passes.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getActivity(), "请填写手机号", Toast.LENGTH_SHORT).show();
        }else if(phone.length() < 10){
            Toast.makeText(getActivity(), "手机号不合法", Toast.LENGTH_SHORT).show();
        }
        else {
            phone = phoneInput.getText().toString();
            Map<String, String> params = new HashMap<String, String>();
            params.put("sMobilePhone", phone);
            // Posts sMobilePhone and a fixed tSmsType of "11" to the mobile code endpoint, tagged
            // with smsTag.
            params.put("tSmsType", "11");
            httpHelper.addReturnQueue(getActivity(), "/mobileapi/mobliecode.do",
                    new OrderFragSmsCallback(this), params, 1, smsTag);
        }
    }

    // 倒计时线程
    public void startCountdown() {
        // Each call starts a new thread, so repeated calls run countdowns side by side on the same
        // handler.
        new CountdownThread(handler).start();
    }

    void validateAndCommit() {
        String code = codeInput.getText().toString();
        // Only checks that a code is present; the code itself is handed to orderListener and is
        // not verified here.
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getActivity(), "验证码不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // 开始判断最后验证
            String name = nameInput.getText().toString();
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(getActivity(), "请填写您的称呼", Toast.LENGTH_SHORT).show();
            } else {
                submitOrder();
            }
        }
    }

    void closeDialog() {
        dismiss();
    }

    public void submitOrder() {
        String genderString;
        // Any selection other than the sir button, including no selection, maps to "1".
        if (genderGroup.getCheckedRadioButtonId() == R.id.sir) {
            genderString = "0";
        } else {
            genderString = "1";
        }

        // The values are read from the inputs again at submit time rather than taken from phone,
        // so a number edited after the SMS request is the one that gets sent.
        orderListener.onResult(phoneInput.getText().toString(), codeInput.getText().toString(), nameInput.getText().toString(), genderString);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Clears the inputs on every dismissal, whether it comes from closeDialog or a touch
        // outside.
        super.onDismiss(dialogInterface);
        // 清空界面
        phoneInput.setText("");
        codeInput.setText("");
        nameInput.setText("");
    }
}
