/*
 * Caches the image and the checkbox of one grid cell; when the adapter allows at most one pick,
 * the checkbox is hidden and selection is left to taps.
 */
package com.valsazo.meiban.views.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.valsazo.meiban.R;

public class PicViewHolder extends RecyclerView.ViewHolder {

    ImageView image;
    CheckBox checkBox;
	final PicGridAdapter adapter;
    public PicViewHolder(PicGridAdapter adapter, View view) {
        super(view);
        this.adapter=adapter;
        image = (ImageView) view.findViewById(R.id.image);
        checkBox = (CheckBox) view.findViewById(R.id.imagecheck);
	    // A maxSelect of 0 or 1 counts as single pick.
	    if (adapter.maxSelect <= 1) {
		    checkBox.setVisibility(View.GONE);
	    }
    }
}
