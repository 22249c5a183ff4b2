/*
 * On click, sends the typed follow-up for the current customer, shows it at once in the
 * last-follow views, and closes the dialog without waiting for the server.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

import com.valsazo.meiban.entities.StringPair;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class FollowSubmitListener implements View.OnClickListener {

    final CustomerDetailActivity detail;

    FollowSubmitListener(CustomerDetailActivity detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        Map<String, String> followparams = new HashMap<>();
        followparams.put("sAccountNumber", detail.requestClient.getAccountNumber());
        followparams.put("tCustomerId", detail.customerId);
        followparams.put("tFollowContent", detail.followText.getText().toString());
        followparams.put("tCustomerStatus", detail.customerStatus);
        final StringPair pair = new StringPair();
        // Time and text go into one pair object, which FollowInsertCallback inserts into the list
        // when the insert succeeds.
        pair.setSecond(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        detail.lastFollowTimeView.setText(pair.getSecond());
        pair.setFirst(detail.followText.getText().toString());
        detail.lastFollowContentView.setText(pair.getFirst());

        detail.requestClient.addReturnQueue(detail, "/followcustomer/insterfollow.do", new FollowInsertCallback(this, pair), followparams, 1, "");
        // The dialog closes right after queueing, whether or not the insert later succeeds.
        detail.dialog.dismiss();
    }
}
