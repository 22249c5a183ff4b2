/*
 * Holds the views of one customer row. Each view is looked up once by id from the inflated row, so
 * bindCustom can set them without repeated lookups. Seven text views take the name, type, area,
 * rent, status, fee unit and location. The two buttons receive the call and SMS listeners from
 * CustomListAdapter.
 */
package com.valsazo.meiban.aty.bokers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valsazo.meiban.R;

class CustomViewHolder extends RecyclerView.ViewHolder {
    final CustomerListActivity activity;

    public TextView nameView, homesTypeView, areaView, rentView, statusView, feeView, locationView;
    public Button telButton, messageButton;

    public CustomViewHolder(CustomerListActivity activity, View convertView) {
        super(convertView);
        this.activity = activity;
        this.nameView = (TextView) convertView.findViewById(R.id.name);
        this.homesTypeView = (TextView) convertView.findViewById(R.id.qzlx);
        this.areaView = (TextView) convertView.findViewById(R.id.qwmj);
        this.rentView = (TextView) convertView.findViewById(R.id.qwzj);
        this.statusView = (TextView) convertView.findViewById(R.id.khzt);
        this.feeView = (TextView) convertView.findViewById(R.id.zjdw);
        this.locationView = (TextView) convertView.findViewById(R.id.qx);
        this.telButton = (Button) convertView.findViewById(R.id.tel);
        this.messageButton = (Button) convertView.findViewById(R.id.message);
    }
}
