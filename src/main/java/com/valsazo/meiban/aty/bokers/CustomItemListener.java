/*
 * Row tap handler for the customer list. It opens CustomDtailAty_ for a result with request code 1
 * and passes the tapped customer in a Bundle under "value", inside an intent extra also named
 * "value". The size check skips the launch when the list is empty. Long presses do nothing.
 */
package com.valsazo.meiban.aty.bokers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valsazo.meiban.aty.listeners.OnItemTapListener;

class CustomItemListener implements OnItemTapListener {
    final CustomerListActivity activity;
    CustomItemListener(CustomerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        if(activity.customers.size() > 0){
            Intent intent = new Intent(activity, CustomDtailAty_.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("value", activity.customers.get(position));
            intent.putExtra("value", bundle);
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
