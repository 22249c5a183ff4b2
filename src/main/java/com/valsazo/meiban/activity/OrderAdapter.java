/*
 * Binds OrderListActivity's orders to rows. It reads activity.orders directly for both the count
 * and each row, so that list must be updated before notifyDataSetChanged is called. Each bind
 * fills the row's texts and image and attaches fresh listeners built from the adapter and the
 * row's position or order. agentClients equal to "0" selects the phone, message and follow-up
 * buttons; any other value selects consult and chat and hides the follow-up button.
 */
package com.valsazo.meiban.activity;

import com.valsazo.meiban.common.AppConstants;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valsazo.meiban.R;
import com.valsazo.meiban.entities.OrderEntity;
import com.valsazo.meiban.util.DictData;
import com.nostra13.universalimageloader.core.ImageLoader;

class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final OrderListActivity activity;

    @Override
    public int getItemCount() {
        return activity.orders.size();
    }

    public OrderViewHolder createOrderViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with a null parent, so the layout params declared in the row XML are
        // not applied.
        return new OrderViewHolder(activity, View.inflate(activity, R.layout.adapter_order, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createOrderViewHolder, the only view type, so this cast holds
        // for every row.
        bindOrderViewHolder((OrderViewHolder) holder, position);
    }

    public void bindOrderViewHolder(OrderViewHolder holder, final int position) {
        final OrderEntity orderEntity = activity.orders.get(position);
        // Only "0" means still waiting and shows the broker button again on a reused row; any other
        // value shows as confirmed and hides it.
        if (orderEntity.getConfirmStatus().equals("0")) {
            holder.checkIcon.setImageResource(R.mipmap.app_zht_n);
            holder.checkText.setText("等待经纪人确认");
            holder.brokerButton.setVisibility(View.VISIBLE);
        } else {
            holder.checkIcon.setImageResource(R.mipmap.app_zht_y);
            holder.checkText.setText("经纪人已确认");
            holder.brokerButton.setVisibility(View.GONE);
        }

        // Listeners are set again on each bind because holders are recycled. Position-based
        // listeners read orders at click time, while order-based listeners keep the entity bound
        // here.
        if (activity.agentClients.equals("0")) {
            holder.customerName.setText("客户名称：" + orderEntity.getCustomerName());
            holder.orderNumber.setText(activity.orders.get(position).getOrderNumber());
            // 拨打电话按钮点击
            holder.telButton.setOnClickListener(new PhoneClickListener(this,position));
            // 拨打短信按钮点击
            holder.messageButton.setOnClickListener(new MessageClickListener(this,position));

            //经纪人跟进按钮
            holder.brokerButton.setOnClickListener(new ConfirmDialogListener(this,orderEntity));
        } else {
            holder.customerName.setText("经纪人：" + orderEntity.getAgentName());
            // 咨询更多按钮点击
            holder.telButton.setOnClickListener(new ConsultClickListener(this,position));
            // 经纪人冲聊记录
            holder.messageButton.setOnClickListener(new ChatClickListener(this,position));
            // The button is hidden again here because the confirm-status check above may have
            // shown it for status "0".
            holder.brokerButton.setVisibility(View.GONE);
        }


        // 加载房源图片
        String[] path = orderEntity.getImagePaths().split("#");
        // Only the first "#"-separated path is shown, prefixed with AppConstants.imageHost; for
        // example, "a.jpg#b.jpg" loads imageHost + "a.jpg". An empty string still splits into one
        // empty element.
        if (path != null && path.length != 0) {
            ImageLoader.getInstance().displayImage(AppConstants.imageHost + path[0], holder.houseImage, activity.displayImageOptions);
        }

        // 图片点击请求房源详情
        holder.houseLayout.setOnClickListener(new HouseDetailClickListener(this,orderEntity));
        // 设置价格数据
        switch (orderEntity.getUnitType()) {
            // Unit type "1" shows a per-seat monthly unit; every other value falls through to the
            // per-square-metre daily unit.
            case "1":
                holder.unit.setText("元/位/月");
                break;
            default:
                holder.unit.setText("元/㎡/天");
                break;
        }

        holder.orderId.setText(orderEntity.getOrderId());
        // The serial must contain "="; the part after the first "=" is shown, so "id=A12" displays
        // "A12".
        holder.houseId.setText(orderEntity.getHousingSerial().split("=")[1]);
        holder.houseTitle.setText(orderEntity.getHouseTitle());
        holder.rent.setText(orderEntity.getRent());
        holder.area.setText(orderEntity.getArea());

        // The decoration code is parsed to an int before DictData.getDecoration sees it, so it
        // must be a numeric string.
        holder.decoration.setText(DictData.getDecoration(Integer.parseInt(orderEntity.getDecorationCode())));
        holder.signStatus.setText(orderEntity.getSignStatus());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOrderViewHolder(parent, viewType);
    }

    OrderAdapter(OrderListActivity activity) {
        this.activity = activity;
    }

}
