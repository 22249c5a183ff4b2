/*
 * Collects a client's contact details and either a house listing or a free-form request, then
 * posts them as JSON to the lookingroom endpoint. initView picks the form from the "data" extra:
 * "house" inflates the extra stub with a zone button, area and price fields and a unit spinner.
 * Guests must first fetch an SMS code through sendSmsCode, while a logged-in account has its phone
 * filled in and the code row hidden. The zone picked in another screen comes back through
 * onActivityResult and is kept in sqbh for submit.
 */
package com.valsazo.meiban.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.Toast;

import bokerDb.Zone;

import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.fragment.CountdownThread;
import com.valsazo.meiban.entities.TwelveStrings;
import com.valsazo.meiban.util.DebugLog;
import com.valsazo.meiban.util.JsonUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;
import java.util.Map;

public class ClientInfoActivity extends BaseActivity {

    public Button codeButton;
    public EditText phoneEdit;
    public EditText remarkEdit;
    public EditText nameEdit;
    public TableRow trcode;
    public EditText codeEdit;
    public EditText areaEdit;
    public EditText priceEdit;
    public Spinner zjdwspi;

    Button sqButton;
    EditText lpmcEdit;
    String module = "client";
    String clientType;

    String phoneNumber;

    int houseType = 0;
    int zoneRequestCode = 48;

    String sqbh;

    KProgressHUD progressHud;

    /**
     * Expects the "data" extra and the field views to be set already, as both are used at once.
     */
    public void initView() {
        progressHud = new KProgressHUD(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        Intent intent = getIntent();
        clientType = intent.getStringExtra("data");
        if (clientType.equals("house")) {
            ViewStub viewStub = (ViewStub) findViewById(R.id.houseview);
            setTitleRes(R.string.tffy);
            // The stub must be inflated before the house-only views inside it can be found.
            viewStub.inflate();
            sqButton = (Button) findViewById(R.id.sq);
            sqButton.setOnClickListener(new ZoneClickListener(this));
            lpmcEdit = (EditText) findViewById(R.id.lpmc);
            areaEdit = (EditText) findViewById(R.id.mj);
            priceEdit = (EditText) findViewById(R.id.zj);
            zjdwspi = (Spinner) findViewById(R.id.zjdwspi);
            zjdwspi.setOnItemSelectedListener(new SpinnerSelectListener(this));
            remarkEdit.setHint(getString(R.string.tfhint));
        } else {
            setTitleRes(R.string.wtzf);
            remarkEdit.setHint(getString(R.string.wthint));
        }
        // a logged-in account already has a phone number, no code needed
        if (requestClient.isLoggedIn()) {
            phoneEdit.setText(requestClient.getMobilePhone());
            codeButton.setVisibility(View.GONE);
            trcode.setVisibility(View.GONE);
        }
    }

    public void checkNameAndSubmit() {
        if (nameEdit.getText().toString().equals("")) {
            Toast.makeText(this, "请输入您的姓名", Toast.LENGTH_SHORT).show();
        } else {
            submit();
        }
    }


    /**
     * Request codes passed to addReturnQueue to tag the SMS-code request and the submit request.
     */
    public final int requestSmsCode = 1;
    public final int requestSubmit = 2;

    /**
     * Builds TwelveStrings from the form: guests send slot 3 as "1" with the SMS code in slot 4,
     * logged-in users send "0" and no code; slot 1 is "1" for the house form, which also fills
     * slots 7 to 12 from sqbh, lpmcEdit, price, area and houseType, and "0" otherwise.
     */
    public void submit() {
        progressHud.show();
        TwelveStrings parameters = new TwelveStrings();
        parameters.setSlot2(phoneEdit.getText().toString());
        parameters.setSlot5(nameEdit.getText().toString());
        if (requestClient.isLoggedIn()) {
            parameters.setSlot3("0");
        } else {
            parameters.setSlot3("1");
            parameters.setSlot4(codeEdit.getText().toString());
        }
        parameters.setSlot8("0");
        parameters.setSlot6(remarkEdit.getText().toString());
        if (clientType.equals("house")) {
            parameters.setSlot1("1");
            parameters.setSlot7(sqbh);
            Log.e("sqbh", String.valueOf(sqbh));
            parameters.setSlot9(lpmcEdit.getText().toString());
            parameters.setSlot11(priceEdit.getText().toString());
            parameters.setSlot10(areaEdit.getText().toString());
            parameters.setSlot12(houseType + "");
        } else {
            parameters.setSlot1("0");
        }
        String params = JsonUtil.toJson(parameters);
        DebugLog.logError("client", params);
        requestClient.addReturnQueue(this, "/customerclient/lookingroom.do", new ApplySubmitCallback(this), params, requestSubmit, module);
    }

    /**
     * Starts a CountdownThread that reports through handler, a CountdownHandler built on this
     * activity.
     */
    public void startCountdown() {
        new CountdownThread(handler).start();
    }

    Handler handler = new CountdownHandler(this);

    /**
     * Checks the phone field before asking for a code: an empty field and one shorter than ten
     * characters each show a toast and send nothing, so a nine-digit entry is rejected while a
     * ten-digit one is queued with SMS type "11".
     */
    void sendSmsCode() {
        phoneNumber = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
        } else if (phoneNumber.length() < 10) {
            Toast.makeText(this, "手机号不合法", Toast.LENGTH_SHORT).show();
        } else {
            phoneNumber = phoneEdit.getText().toString();
            Map<String, String> params = new HashMap<>();
            params.put("sMobilePhone", phoneNumber);
            params.put("tSmsType", "11");
            progressHud.show();
            requestClient.addReturnQueue(this, "/mobileapi/mobliecode.do", new SmsCodeCallback(this), params, requestSmsCode, module);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only acts when data came back for request code 48; sqButton exists only in the house
        // form, and it shows the zone name while sqbh keeps the zone's code for submit.
        if (zoneRequestCode == requestCode && data != null) {
            Zone zone = (Zone) data.getSerializableExtra("data");
            sqButton.setText(zone.getZonemc());
            sqbh = zone.getZonebh();
        }
    }
}
