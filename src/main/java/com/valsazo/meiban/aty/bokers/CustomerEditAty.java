/*
 * Collects a customer's details in a form, then either sends a new record to the server or hands
 * an edited one back to the caller. initViews reads an optional Custome from the intent. With one,
 * mode is 0 and the form is filled from it; without one, mode is 1 and sex, status and home type
 * start at "0". The radio listeners and the home-type picker update sex, customerStatus and
 * homesType, which buildCustome reads along with the text fields, and submit then branches on
 * mode.
 */
package com.valsazo.meiban.aty.bokers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valsazo.meiban.R;
import com.valsazo.meiban.activity.AtyListUtil_;
import com.valsazo.meiban.activity.BaseActivity;
import com.valsazo.meiban.entities.Custome;
import com.valsazo.meiban.util.DebugLog;
import com.valsazo.meiban.util.DictData;
import com.google.gson.Gson;

public class CustomerEditAty extends BaseActivity {
    public TextView simpleRentText;
    public TextView sumRentText;
    public TextView homeTypeText;
    public Button homeTypeButton;
    public EditText mailEdit;
    public EditText wechatEdit;
    public EditText areaEdit;
    public EditText remarkEdit;
    public EditText houseEdit;
    public EditText phoneEdit;
    public EditText nameEdit;
    public Button backButton;
    public Button submitButton;
    public RadioGroup statusGroup;
    public RadioGroup sexGroup;
    ProgressDialog progressDialog;
    public String homesType;
    /**
     * 0 means editing a passed-in customer and 1 means entering a new one; only 1 sends a network
     * request.
     */
    int mode;
    public String sex;
    public String customerStatus;

    public void fillForm(Custome custome) {
        this.nameEdit.setText(custome.gettCustomeName());
        // The stored location carries the "JK0" prefix that buildCustome adds; the form shows it
        // without.
        String located = custome.gettHousesLocated();
        this.houseEdit.setText(located == null ? null : located.replaceFirst("^JK0", ""));
        this.phoneEdit.setText(custome.gettPhone());
        this.wechatEdit.setText(custome.gettWechat());
        this.mailEdit.setText(custome.gettMail());
        this.areaEdit.setText(custome.gettArea());
        this.simpleRentText.setText(custome.getSimpletRent());
        this.sumRentText.setText(custome.getSumRent());
    }

    public void initViews() {
        this.titleView.setText(R.string.input_customs);
        setActionRes(R.string.commit);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCanceledOnTouchOutside(false);
        Custome customer = (Custome) getIntent().getSerializableExtra("data");
        if (customer != null) {
            this.mode = 0;
            this.sex = customer.gettSex();
            this.customerStatus = customer.gettCustomerStatus();
            this.homesType = customer.gettHomesType();
            fillForm(customer);
        } else {
            this.mode = 1;
            this.sex = "0";
            this.customerStatus = "0";
            this.homesType = "0";
        }
        this.sexGroup.setOnCheckedChangeListener(new SexCheckListener(this));
        this.statusGroup.setOnCheckedChangeListener(new CustomerStatusListener(this));
    }

    /**
     * Request code 1 is what onActivityResult checks for when the choice returns.
     */
    public void chooseHomeType() {
        Intent intent = new Intent(this, AtyListUtil_.class);
        intent.putExtra("data", 0);
        intent.putExtra("result", 1);
        startActivityForResult(intent, 1);
    }

    public void submit() {
        // In the new-customer path the dialog is closed either just below, when validation fails,
        // or by CustomerSubmitCallback.
        this.progressDialog.show();
        if (this.mode == 1) {
            String json = buildJson();
            DebugLog.logError("inputC_SYT", json);
            // A null json means buildJson rejected the form, so the dialog is closed and nothing
            // is sent.
            if (json != null) {
                this.requestClient.addReturnQueue(this, "/customerclient/susclient.do", new CustomerSubmitCallback(this), json, "");
                return;
            }
            this.progressDialog.dismiss();
            return;
        }
        // In edit mode nothing is sent: the rebuilt customer goes back to the caller under "data"
        // with result code 0, and the screen closes.
        Custome customer = buildCustome();
        Intent intent = new Intent();
        intent.putExtra("data", customer);
        setResult(0, intent);
        finish();
    }

    public String buildJson() {
        Custome custome = buildCustome();
        // Only name and phone are required; every other field may be empty.
        if (custome.gettCustomeName().length() == 0 || custome.gettPhone().length() == 0) {
            Toast.makeText(this, "请至少输入姓名和电话", Toast.LENGTH_SHORT).show();
            return null;
        }
        Gson gson = new Gson();
        return gson.toJson(custome);
    }

    public Custome buildCustome() {
        Custome newCustome = new Custome();
        newCustome.setsAccountNumber(this.requestClient.getAccountNumber());
        newCustome.settArea(this.areaEdit.getText().toString());
        newCustome.settCustomeName(this.nameEdit.getText().toString());
        newCustome.settCustomerStatus(this.customerStatus);
        // Every record built here gets the same fixed follow-up text.
        newCustome.settFollowContent("录入该客户");
        newCustome.settHomesType(this.homesType);
        // For example, "Tower A" is stored as "JK0Tower A".
        newCustome.settHousesLocated("JK0" + this.houseEdit.getText().toString());
        newCustome.settMail(this.mailEdit.getText().toString());
        newCustome.settPhone(this.phoneEdit.getText().toString());
        newCustome.settSex(this.sex);
        newCustome.setSimpletRent(this.simpleRentText.getText().toString());
        newCustome.setSumRent(this.sumRentText.getText().toString());
        // The unit rent type copies homesType, while the total rent type is fixed at "2".
        newCustome.setSimpletRent_type(this.homesType);
        newCustome.setSumRent_type("2");
        newCustome.settWechat(this.wechatEdit.getText().toString());
        return newCustome;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the picker returns nothing, changes nothing. The chosen label
        // comes back under "data" and is shown on the button. It is converted to its DictData
        // index, which is stored as a string in homesType and used to show the matching rent unit.
        if (data != null && requestCode == 1) {
            this.homeTypeButton.setText(data.getStringExtra("data"));
            int index = DictData.getRentTypeIndex(data.getStringExtra("data"));
            this.homesType = String.valueOf(index);
            this.homeTypeText.setText(DictData.getRentUnit(String.valueOf(index)));
        }
    }
}
