/*
 * Pages a ViewPager through remote images, one zoomable GestureImageView per entry of a URL array.
 * newHolder builds each page and ties its image's gesture controller to the pager. Binding then
 * calls the optional tap callback with the image and asks the shared ImageLoader to load the host
 * prefix plus the entry, using one set of display options built in the constructor.
 */
package com.valsazo.meiban.views.adapters;

import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.valsazo.meiban.common.AppConstants;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class GestureImageAdapter extends com.alexvasilkov.gestures.commons.RecyclePagerAdapter {

	 private final String[] urls;
	 DisplayImageOptions options;
	 private final ViewPager pager;
	 private final ImageTapListener callback; // Optional listener

	 public GestureImageAdapter(ViewPager pager, String[] urls, ImageTapListener callback) {
	      this.pager = pager;
		  this.urls = urls;
		  this.callback = callback;
		  // These options are shared by every page. RGB_565 uses half the memory per pixel of
		  // ARGB_8888, and IN_SAMPLE_INT decodes at a reduced integer scale. The placeholder
		  // covers loading, an empty URI and failure, and results are cached in memory and on
		  // disk.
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

	 public int getCount(){
		return urls.length;
	 }

	 public void onBindViewHolder(com.alexvasilkov.gestures.commons.RecyclePagerAdapter.ViewHolder holder, int position){
		bindImage((GestureImageHolder)holder,position);
	 }

	 public void bindImage(GestureImageHolder holder, int position) {
		  if (callback != null) {
	       callback.onImageTap(holder.image);
	      }
		 // Entries equal to "" or "0" get no load request.
		 if (!urls[position].equals("")&&!urls[position].equals("0")) {
			 ImageLoader.getInstance().displayImage(AppConstants.imageHost + urls[position], holder.image, options);
		 }
	 }

	 @Override
	 public com.alexvasilkov.gestures.commons.RecyclePagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
			return newHolder(parent);
	  }

	public GestureImageHolder newHolder(ViewGroup parent) {
		 GestureImageHolder holder = new GestureImageHolder(parent);
		 holder.image.getController().enableScrollInViewPager(pager);
		 return holder;
	 }
}
