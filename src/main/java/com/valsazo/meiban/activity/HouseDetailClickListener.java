/*
 * Opens the listing detail screen for an order's listing. It builds a House that carries only the
 * order's housing serial and housing id, and passes it under "data" with flag "manage". No other
 * listing fields are sent from here.
 */
package com.valsazo.meiban.activity;

import android.content.Intent;
import android.view.View;

import com.valsazo.meiban.entities.House;
import com.valsazo.meiban.entities.OrderEntity;

class HouseDetailClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final OrderEntity order;

    HouseDetailClickListener(OrderAdapter adapter,OrderEntity order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, AtyHouseDtail_.class);
        House house = new House();
        house.setsHousingId(order.getHousingSerial());
        house.setHousingId(order.getHousingId());
        intent.putExtra("data", house);
        intent.putExtra("flag", "manage");
        adapter.activity.startActivity(intent);
    }
}
