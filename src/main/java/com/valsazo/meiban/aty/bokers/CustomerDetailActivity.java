/*
 * Shows one customer's details and follow-up history, and lets the user add follow-ups or edit the
 * customer. initData reads the customer from the starting Intent, fills the views through
 * showCustomer and requests the follow list, which CustomerDetailCallback appends into follows for
 * FollowAdapter to render. The follow dialog's listeners read customerId, customerStatus,
 * followText and dialog from this activity, so showFollowDialog must run before they fire. Edits
 * go through AtyInputCustom_ and come back in onActivityResult under requestCode.
 */
package com.valsazo.meiban.aty.bokers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.activity.BaseActivity;
import com.valsazo.meiban.entities.Custome;
import com.valsazo.meiban.entities.StringPair;
import com.valsazo.meiban.util.DictData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerDetailActivity extends BaseActivity {

    TextView nameView;
    TextView phoneView;
    TextView wechatView;
    TextView mailView;
    TextView statusView;
    TextView homesTypeView;
    TextView locationView;
    TextView areaView;
    TextView simpleRentView;
    TextView sumRentView;
    TextView lastFollowTimeView;
    TextView lastFollowContentView;

    /**
     * Current customer. It is replaced by the edited copy returned from AtyInputCustom_ and is
     * what the next edit is given.
     */
    Custome customer;
    FollowAdapter followAdapter;
    /**
     * Shared list: the detail and insert callbacks change it directly, then call
     * notifyDataSetChanged on followAdapter.
     */
    List<StringPair> follows;
    AlertDialog.Builder dialogBuilder;
    View dialogView;
    /**
     * Set by showFollowDialog; the submit and dismiss listeners close it.
     */
    AlertDialog dialog;
    EditText followText;
    String phone;
    String customerId;
    Button commitButton;
    Button dismissButton;
    /**
     * Set by showCustomer and sent with each new follow-up.
     */
    String customerStatus;

    int requestCode = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            // A result without data leaves the shown customer unchanged; an edited one is also
            // what the next edit starts from.
            if (data != null) {
                Custome custome=(Custome) data.getSerializableExtra("data");
                customer = custome;
                showCustomer(custome );
            }
        }
    }

    /**
     * Sex "0" gets the 先生 suffix, any other non-null value gets 女士, and null adds none. Status
     * "0", "1" and "2" map to A/B/C类, and any other status (null too) leaves statusView as it was.
     */
    public void showCustomer(Custome custome){
        String name = custome.gettCustomeName();
        if ("0".equals(custome.gettSex())) {
            name += " 先生";
        } else if (custome.gettSex() != null) {
            name += " 女士";
        }
        nameView.setText(name);
        customerStatus=custome.gettCustomerStatus();
        if ("0".equals(customerStatus)) {
            statusView.setText("A类");
        }
        if ("1".equals(customerStatus)) {
            statusView.setText("B类");
        }
        if ("2".equals(customerStatus)) {
            statusView.setText("C类");
        }
        // An empty homes type is skipped. Any other value must parse as an int, and a null value
        // throws here.
        if(!custome.gettHomesType().equals("")) {
            homesTypeView.setText(DictData.getRentType(Integer.parseInt(custome.gettHomesType())));
        }
        locationView.setText(custome.gettHousesLocated());
        simpleRentView.setText(custome.getSimpletRent());
        sumRentView.setText(custome.getSumRent());
        areaView.setText(custome.gettArea());
        phone=custome.gettPhone();
        phoneView.setText(phone);
        wechatView.setText(custome.gettWechat());
        mailView.setText(custome.gettMail());
    };


    public void initData() {
        setTitleRes(R.string.khdtail);
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(false);
        // The Intent must carry a bundle under "value" that holds the Serializable customer under
        // "value".
        customer = (Custome) getIntent().getBundleExtra("value").getSerializable("value");
        // follows and followAdapter exist before the request is queued, so the callback has a list
        // and an adapter to fill.
        follows = new ArrayList<>();
        followAdapter = new FollowAdapter(this, this, follows);
        showCustomer(customer);
        setActionRes(R.string.update);        
        customerId=customer.gettCustomerId();
        Map<String,String> params=new HashMap<>();
        params.put("sAccountNumber", requestClient.getAccountNumber());
		params.put("cushomeId",customer.gettCustomerId());
		params.put("fangyuanId", customer.getFangyuanId());
		params.put("function", "1");
        // Asks the server for this customer's follow records; CustomerDetailCallback adds them to
        // follows.
        requestClient.addReturnQueue(this, "/customerclient/customerdetails.do", new CustomerDetailCallback(this), params, "");
    }
    
    /**
     * Each call builds a new list dialog around the shared followAdapter. It uses a fresh builder,
     * which stays cancelable, unlike dialogBuilder.
     */
    public void showFollowList(){
    	LinearLayout layout=new LinearLayout(this);
    	ListView listView=new ListView(this);
    	listView.setAdapter(followAdapter);
    	layout.addView(listView);
    	AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(this);
    	dialogBuilder.setView(layout);
    	dialogBuilder.show();
    }

    public void editCustomer() {
        Intent intent = new Intent(this, AtyInputCustom_.class);
        intent.putExtra("data",customer);
        // The result arrives in onActivityResult under the same requestCode.
        startActivityForResult(intent,requestCode);
    }

    public void callPhone() {
        launchPage(phone, "");
    }

    public void sendMessage() {
        launchPageReplace(phone, "");
    }


    public void showFollowDialog() {
        // A new view, text box and buttons are built on each call, so followText refers to the
        // most recently opened dialog.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_fyms, null);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        followText = (EditText) dialogView.findViewById(R.id.fymstext);
        commitButton = (Button) dialogView.findViewById(R.id.commit);
        dismissButton = (Button) dialogView.findViewById(R.id.dissmis);

        commitButton.setOnClickListener(new FollowSubmitListener(this));


        dismissButton.setOnClickListener(new FollowDismissListener(this));

        // dialogBuilder was made non-cancelable in initData, so the back key does not close this
        // dialog; its buttons dismiss it.
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.show();

        // Width wraps the content and height is half the default display's height, for example
        // 1920 px gives 960.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, height / 2);

    }
}
