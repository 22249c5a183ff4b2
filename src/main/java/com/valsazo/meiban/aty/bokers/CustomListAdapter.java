/*
 * RecyclerView adapter that reads its rows straight from the activity's customers list, so callers
 * change that list and then notify the adapter. Each row is inflated from adapter_custom_list into
 * a CustomViewHolder. bindCustom adds a title to the name from the sex code and maps the type,
 * area, rent and status through DictData. It attaches call and SMS listeners on every bind, and
 * tap and long-press listeners only when itemCallback is set.
 */
package com.valsazo.meiban.aty.bokers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valsazo.meiban.R;
import com.valsazo.meiban.entities.Custome;
import com.valsazo.meiban.util.DictData;

class CustomListAdapter extends RecyclerView.Adapter {
    final CustomerListActivity activity;
    CustomListAdapter(CustomerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.activity.customers.size();
    }

    public CustomViewHolder createItemView(ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout attributes on the row's root element are not
        // applied against the RecyclerView.
        View convertView = View.inflate(activity, R.layout.adapter_custom_list, null);
        return new CustomViewHolder(activity, convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCustom((CustomViewHolder) holder, position);
    }

    public void bindCustom(CustomViewHolder holder, int position) {
        Custome custome = this.activity.customers.get(position);
        // A null row sets nothing, so a recycled holder keeps the text from its earlier bind.
        if (custome != null) {
            String name = custome.gettCustomeName();
            // Sex "0" appends 先生 and any other non-null value appends 女士; e.g. "1" gives the name
            // followed by 女士. A null sex leaves the name as it is.
            if (custome.gettSex() != null) {
                if (custome.gettSex().equals("0")) {
                    name = name + "先生";
                } else {
                    name = name + "女士";
                }
            }
            holder.nameView.setText(name);

            String homesType = custome.gettHomesType();
            // An empty type leaves the type text empty. A non-numeric value makes parseInt throw.
            // The units below still use homesType even when it is empty.
            holder.homesTypeView.setText("");
            if (!homesType.equals("")) {
                holder.homesTypeView.setText(DictData.getRentType(Integer.parseInt(homesType)));
            }
            holder.areaView.setText(custome.gettArea() + DictData.getAreaUnit(homesType));
            holder.rentView.setText(custome.getSimpletRent());
            holder.feeView.setText(DictData.getRentUnit(homesType));

            // Null or empty status, and values above 2, leave the text empty; a negative value
            // would index out of range.
            holder.statusView.setText("");
            if (custome.gettCustomerStatus() != null && !custome.gettCustomerStatus().equals("")) {
                int state = Integer.parseInt(custome.gettCustomerStatus());
                if (state <= 2) {
                    holder.statusView.setText(DictData.officeGrades[state]);
                }
            }
            holder.locationView.setText(custome.gettHousesLocated());
            // New listeners are created on each bind, so a recycled holder always acts on the
            // customer it now shows.
            holder.telButton.setOnClickListener(new CallPhoneListener(this, custome));
            holder.messageButton.setOnClickListener(new SendSmsListener(this, custome));

            // With no itemCallback no row listeners are set here, so a recycled holder keeps any
            // listeners from an earlier bind.
            if (this.activity.itemCallback != null) {
                holder.itemView.setOnClickListener(new CustomItemClickListener(this, holder, position));
                holder.itemView.setOnLongClickListener(new CustomItemLongClickListener(this, holder, position));
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }
}
