/*
 * Shows image paths, remote or local, in a RecyclerView grid with an optional checkbox per cell.
 * Selected paths live in one list shared with PicCheckListener, which enforces maxSelect, and
 * getSelected returns that same list. Binding restores each recycled cell's checkbox from that
 * list before reattaching the listener, and it loads an image only when the cell's path tag
 * changes.
 */
package com.valsazo.meiban.views.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.listeners.OnItemTapListener;
import com.valsazo.meiban.common.AppConstants;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class PicGridAdapter extends RecyclerView.Adapter<PicViewHolder> {

    Context context;
    List<String> paths;
	/**
	 * Holds paths, not positions; a cell shows as checked when any entry equals its path.
	 */
	List<String> selected;
    int maxSelect;
    DisplayImageOptions options;
    int layoutId=0;
    OnItemTapListener pickListener;

    public PicGridAdapter(Context context,List<String> list,int maxSelect){
        this.context=context;
        this.paths=list;
		this.selected = new ArrayList<String>();
        this.maxSelect=maxSelect;
		options = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.showImageOnLoading(AppConstants.placeholderImage) // resource or drawable
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.showImageForEmptyUri(AppConstants.placeholderImage) // resource or drawable
				.showImageOnFail(AppConstants.placeholderImage) // resource or drawable
				.showImageOnFail(AppConstants.placeholderImage)
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
    }

	/**
	 * Keeps the caller's selected list as it is, so later checks change that list; null starts an
	 * empty one. These options leave out the loading placeholder and the scale type.
	 */
	public PicGridAdapter(Context context, List<String> paths, List<String> selected, int maxSelect) {
		this.context = context;
		this.paths = paths;
		if (selected == null) {
			this.selected = new ArrayList<String>();
		} else {
			this.selected = selected;
		}
		this.maxSelect = maxSelect;
		options = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565)
				.showImageForEmptyUri(AppConstants.placeholderImage) // resource or drawable
				.showImageOnFail(AppConstants.placeholderImage) // resource or drawable
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.build();
	}

    public int getItemCount(){
        return paths.size();
    }

    public PicViewHolder createHolder(ViewGroup parent,int position){
        // Inflates without a parent, so the root's own layout attributes are not applied as layout
        // params.
        View view=View.inflate(context, R.layout.adapter_pic_list_gird,null);
        PicViewHolder holder=new PicViewHolder(this,view);
        return holder;
    }

    public void onBindViewHolder(final PicViewHolder holder, final int position) {
        bindPic(holder,position);
    }

    public void setPickListener(OnItemTapListener listener){
        this.pickListener=listener;
    }

    public void bindPic(PicViewHolder holder,int position){
        String path = paths.get(position);
        // The old listener is cleared first; otherwise setChecked on a recycled holder would fire
        // the previous cell's listener and change the selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(false);
        if (selected != null) {
            for (String str : selected) {
                if (str.equals(path)) {
                    holder.checkBox.setChecked(true);
                }
            }
        }
        if(!path.equals(holder.image.getTag())) {
            holder.image.setTag(path);
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Null, empty or host-only paths leave the cell without a load request.
            if (path != null && !path.equals("")&&!path.equals(AppConstants.imageHost)) {
			    // Paths starting with "http", https included, go to the loader unchanged; anything
			    // else is treated as a local file and prefixed with "file:/".
			    if(path.substring(0,4).equals("http")) {
				    ImageLoader.getInstance().displayImage(path, holder.image, options);
			    }else{
                    ImageLoader.getInstance().displayImage("file:/" + path, holder.image, options);
			    }
            }
        }
        // Attached last, after the checked state is restored, so the restore does not count as a
        // user change.
        holder.checkBox.setOnCheckedChangeListener(new PicCheckListener(this,position));

        if(pickListener!=null){
            holder.itemView.setOnClickListener(new PicClickListener(this,holder,position));
            holder.itemView.setOnLongClickListener(new PicLongClickListener(this,holder,position));
        }
    }

    public PicViewHolder onCreateViewHolder(ViewGroup vg, int i) {
        return createHolder(vg,i);
    }

	public List<String> getSelected() {
		return selected;
	}

}
