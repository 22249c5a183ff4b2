/*
 * Shrinks bitmaps in two ways: re-encoding as JPEG at falling quality until the bytes fit a size
 * limit, and decoding with a sample size so the longer side comes near a target. compressAndSample
 * and loadSampledBitmap both finish by calling compressToSize. loadSampledBitmap gets its bytes
 * from openStream, which fetches a path relative to the image host.
 */
package com.valsazo.meiban.util;

import com.valsazo.meiban.common.AppConstants;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BitmapUtil {
	
	/**
	 * maxSize is in kilobytes. The result is decoded from the final JPEG bytes, so its pixel size
	 * equals the input's; only the encoding quality drops.
	 */
	public static Bitmap compressToSize(Bitmap image, int maxSize){
		Bitmap bitmap = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int quality = 100;
		image.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 质量压缩方法，这里100 //表示不压缩，把压缩后的数据存放到baos中 
		//得到此时图片的数据大小 
		int length = (baos.toByteArray().length) / 1024;//图片的大小为length
		// Quality steps through 100, 90, ... 0, and because it is lowered after compressing, the
		// first pass repeats quality 100. Sizes use integer division, so 32.9 KB counts as 32. If
		// quality 0 is still too large, that result is returned anyway.
		while(length > maxSize && quality >= 0){
			baos.reset();
			//对bitmap进行质量压缩
			image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
			length = baos.toByteArray().length / 1024;
			quality = quality - 10;
		}
		bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
		return bitmap;
	}
	
	public static Bitmap compressAndSample(Bitmap src,int reqHeight,int reqWidth,int maxSize){
		Bitmap bitmap = null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		src.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		// Inputs over 1024 KB at full quality are re-encoded at quality 50 before sampling.
		if(baos.toByteArray().length / 1024>1024){//大于1M
			baos.reset();
			src.compress(Bitmap.CompressFormat.JPEG, 50, baos);
		}
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;//只解码边框
		BitmapFactory.decodeStream(isBm, null, options);
		options.inJustDecodeBounds = false;
		int inSampleSize = 1;
		int w = options.outWidth;
		int h = options.outHeight;
		// The longer side sets the factor, truncated: a 3000x2000 image with reqWidth 800 gives
		// 3000/800 = 3.75, so 3. Square images and images within the limit keep 1.
		if(w>h&&w>reqWidth){
			inSampleSize = (int) (options.outWidth/(float)reqWidth);
		}else if(w<h&&h>reqHeight){
			inSampleSize = (int) (options.outHeight/(float)reqHeight);
		}
		options.inSampleSize = inSampleSize>0?inSampleSize:1;//采样率
		// A fresh stream is needed because the bounds pass consumed the first one.
		ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
		src = BitmapFactory.decodeStream(bais, null, options);
		bitmap = BitmapUtil.compressToSize(src, maxSize);
		
		return bitmap;
	}
	
	public static Bitmap loadSampledBitmap(String urlStr){
		Bitmap bitmap = null;
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;//只解码边框
		// The network stream is opened twice, once for bounds and once for pixels, because the
		// first read consumes it.
		BitmapFactory.decodeStream(openStream(urlStr), null, options);
		options.inJustDecodeBounds = false;
		int scalingFactor = 1 ;
		int w = options.outWidth;
		int h = options.outHeight;
		// Fixed 200-pixel target: a 1000x600 image gives a factor of 5.
		float reqWidth = 200 ;
		float reqHeight = 200 ;
		if(w>h&&w>reqWidth){
			scalingFactor = (int) (options.outWidth/reqWidth);
		}else if(w<h&&h>reqHeight){
			scalingFactor = (int) (options.outHeight/reqHeight);
		}
		options.inSampleSize = scalingFactor>0?scalingFactor:1;//采样率
		
		bitmap = BitmapFactory.decodeStream(openStream(urlStr), null, options);
		// A failed decode returns null without compression; otherwise the result is limited to 32
		// KB.
		if (bitmap != null) bitmap = BitmapUtil.compressToSize(bitmap, 32);
		return bitmap;
	}
	
	/**
	 * Returns null if the URL is malformed or the connection fails; the exception is only printed.
	 */
	public static InputStream openStream(String urlStr){
		InputStream is = null;
		try {

			URL url = new URL(AppConstants.imageHost+urlStr);
			HttpURLConnection conn = (HttpURLConnection) url
					.openConnection();
			conn.setDoInput(true);
			conn.connect();
			is = conn.getInputStream();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 
		return is;
	}
}
