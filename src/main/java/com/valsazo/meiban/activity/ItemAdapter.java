/*
 * Adapter over a fixed ItemData array for the house detail screen, each row showing a title and a
 * background image. getView inflates a row only when it is given no recycled view, and keeps the
 * row's two views in an ItemViewHolder stored as the view's tag. Later calls for that view read
 * them from the holder and skip findViewById.
 */
package com.valsazo.meiban.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsazo.meiban.R;

class ItemAdapter extends BaseAdapter {
    final HouseDetailActivity activity;
    ItemData[] items;

    public ItemAdapter(HouseDetailActivity activity, ItemData[] items) {
        super();
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, since an item has no other key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            // With a null parent, the layout params of the row's root in XML are not applied.
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_house_ptss, null);
            holder = new ItemViewHolder(this);
            holder.title = (TextView) convertView.findViewById(R.id.text);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries the holder set when it was first inflated.
            holder = (ItemViewHolder) convertView.getTag();
        }
        holder.title.setText(items[position].getTitle());
        // imageRes is a drawable resource id used as the background; an ItemData never given one
        // has 0, which leaves no background.
        holder.image.setBackgroundResource(items[position].getImageRes());
        return convertView;
    }
}
