/*
 * Click listener that CustomListAdapter binds to each row's call button. A tap passes the
 * adapter's activity, the customer's phone number and an empty string to
 * DialogUtil.showCallDialog.
 */
package com.valsazo.meiban.aty.bokers;

import android.view.View;

import com.valsazo.meiban.entities.Custome;
import com.valsazo.meiban.util.DialogUtil;

class CallPhoneListener implements View.OnClickListener {
    final CustomListAdapter adapter;
    final Custome custome;
    CallPhoneListener(CustomListAdapter adapter, Custome custome) {
        this.adapter = adapter;
        this.custome = custome;
    }

    @Override
    public void onClick(View v) {
        DialogUtil.showCallDialog(this.adapter.activity, this.custome.gettPhone(), "");
    }
}
