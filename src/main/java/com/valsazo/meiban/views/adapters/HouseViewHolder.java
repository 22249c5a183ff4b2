/*
 * Looks up the views of one house row once, at creation, so binding only sets text and listeners.
 * The layout id decides which subset is looked up. The full layout gets type, area, location, id,
 * decoration, the broker row and three buttons; any other layout gets the subtitle and the main
 * view. Fields of the other subset stay null.
 */
package com.valsazo.meiban.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.valsazo.meiban.R;

public class HouseViewHolder extends RecyclerView.ViewHolder {
    final HouseListAdapter adapter;
    public ImageView image;
    public TextView title;
    public TextView subtitle;
    public TextView rent;
    public TextView rentType;
    public TextView area;
    public TextView locate;
    public TextView houseId;
    public TextView decoration;
    public TextView type;
    public TableRow brokerLayout;
    public Button groundingButton;
    public Button updateButton;
    public Button deleteButton;
    public RelativeLayout mainView;

    public HouseViewHolder(HouseListAdapter adapter, View view, int layoutId) {
        super(view);
        this.adapter=adapter;
        // These four ids are looked up in every layout.
        image = (ImageView) view.findViewById(R.id.image);
        rent = (TextView) view.findViewById(R.id.rent);
        rentType = (TextView) view.findViewById(R.id.rent_type);
        title = (TextView) view.findViewById(R.id.title);

        // This must be the same layout id that the adapter checks in bindHouse, so both sides
        // agree on which fields exist.
        if (layoutId == R.layout.adapter_house_1) {
            type = (TextView) view.findViewById(R.id.type);
            area = (TextView) view.findViewById(R.id.area);
            locate = (TextView) view.findViewById(R.id.locate);
            houseId = (TextView) view.findViewById(R.id.houseid);
            decoration = (TextView) view.findViewById(R.id.zxqk);
            brokerLayout = (TableRow) view.findViewById(R.id.boker_layout);
            groundingButton = (Button) view.findViewById(R.id.sxj);
            updateButton = (Button) view.findViewById(R.id.update);
            deleteButton = (Button) view.findViewById(R.id.delete);
        } else {
            subtitle = (TextView) view.findViewById(R.id.sq);
            mainView = (RelativeLayout) view.findViewById(R.id.main_view);
        }
    }
}
