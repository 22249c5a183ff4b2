/*
 * Opens the customer-service page with a prefilled question that names the order's listing number.
 * The number is the text after the first "=" in the housing serial; for example, "id=A12" gives
 * "A12".
 */
package com.valsazo.meiban.activity;

import android.view.View;

import com.valsazo.meiban.R;

class ConsultClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final int position;

    ConsultClickListener(OrderAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // 在线咨询
        adapter.activity.launchPage(adapter.activity.getString(R.string.customs_service), "咨询更多编号" + adapter.activity.orders.get(position).getHousingSerial().split("=")[1] + "的房源信息?");
    }
}
