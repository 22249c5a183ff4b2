/*
 * Shows the account's orders in a RecyclerView with pull-to-refresh. initView builds the adapter
 * over the orders list, reads agentClients from the "data" extra and calls loadOrders, which shows
 * the spinner and queues a request with the account number and agentClients. OrderResponseCallback
 * later refills orders and stops the spinner, and pulling down calls loadOrders again.
 */
package com.valsazo.meiban.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.entities.OrderEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public OrderAdapter orderAdapter;
    public List<OrderEntity> orders;
    String orderTag = "order";
    String changeOrderTag = "changeorder";
    String agentClients;
    AlertDialog.Builder dialogBuilder;
    DisplayImageOptions displayImageOptions;

    public void initView() {
        dialogBuilder = new AlertDialog.Builder(this);
        // showRefreshing posts a runnable to swipeRefresh, so setRefreshing runs on a later pass
        // of the UI thread rather than inside initView.
        showRefreshing();
        Intent intent = getIntent();
        displayImageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.app_mr)
                .showImageOnFail(R.mipmap.app_mr)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        setTitleRes(R.string.order);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // orders must exist before the adapter is set, and the callback refills this same list in
        // place rather than replacing it.
        orders = new ArrayList<>();
        orderAdapter = new OrderAdapter(this);
        recyclerView.setAdapter(orderAdapter);
        agentClients = intent.getStringExtra("data");
        loadOrders();

        swipeRefresh.setOnRefreshListener(new OrderRefreshListener(this));

    }

    public void showRefreshing() {
        swipeRefresh.post(new OrderRefreshRunnable(this));
    }

    public void loadOrders() {
        showRefreshing();
        Map<String, String> params = new HashMap<>();
        params.put("saccountnumber", requestClient.getAccountNumber());
        params.put("agentclients", agentClients);
        // Request code 1 and the tag orderTag go with the call, and OrderResponseCallback handles
        // the reply.
        requestClient.addReturnQueue(this, "/sorderorder/selectOrderListByCode.do", new OrderResponseCallback(this), params, 1, orderTag);
    }

}
