/*
 * Holds the views of one order row, looked up once by id when the holder is created, so that each
 * bind only sets their content. OrderAdapter writes texts, images, visibility and click listeners
 * into these public fields on every bind.
 */
package com.valsazo.meiban.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valsazo.meiban.R;

class OrderViewHolder extends RecyclerView.ViewHolder {
    final OrderListActivity activity;

    public TextView customerName;// 客户名称
    public TextView orderNumber;// 订单编号
    public TextView houseTitle;// 房源标题
    public TextView rent;// 租金
    /**
     * Filled at bind from DictData.getDecoration using the order's numeric decoration code.
     */
    public TextView decoration;
    public TextView signStatus;
    public TextView area;// 面积
    public TextView unit;// 单位
    // 按钮
    public ImageButton telButton;
    public ImageButton messageButton;
    /**
     * Shown only for confirm status "0" in the agentClients "0" layout, and hidden in every other
     * case.
     */
    public Button brokerButton;

    public ImageView houseImage;// 房源图片

    public ImageView checkIcon;// 确认状态图标
    /**
     * Status text beside checkIcon; both are set together from the confirm status at bind.
     */
    public TextView checkText;
    public TextView orderId;// 订单ID
    public TextView houseId;// 房源ID

    // 房源详情layout
    public RelativeLayout houseLayout;

    public OrderViewHolder(OrderListActivity activity, View view) {
        super(view);
        this.activity = activity;

        // Each cast must match the widget type in the row layout, or construction throws
        // ClassCastException. An id not found in the row leaves its field null.
        customerName = (TextView) view.findViewById(R.id.namelayout);
        orderNumber = (TextView) view.findViewById(R.id.number);
        houseTitle = (TextView) view.findViewById(R.id.housetitle);
        rent = (TextView) view.findViewById(R.id.rent);
        decoration = (TextView) view.findViewById(R.id.zxqk);
        signStatus = (TextView) view.findViewById(R.id.qysq);
        area = (TextView) view.findViewById(R.id.area);
        unit = (TextView) view.findViewById(R.id.danwei);
        telButton = (ImageButton) view.findViewById(R.id.tel);
        messageButton = (ImageButton) view.findViewById(R.id.mes);
        brokerButton = (Button) view.findViewById(R.id.borker_btn);
        houseImage = (ImageView) view.findViewById(R.id.houseimage);
        checkIcon = (ImageView) view.findViewById(R.id.ischeck);
        checkText = (TextView) view.findViewById(R.id.checktext);
        orderId = (TextView) view.findViewById(R.id.orderid);
        houseId = (TextView) view.findViewById(R.id.houseid);
        // 房源详情layout
        houseLayout = (RelativeLayout) view.findViewById(R.id.houseview);
    }
}
