/*
 * Uploads local files to the app's upload endpoint as one multipart POST through the async HTTP
 * client. Both overloads build a new client with a JSON Accept header and a 50-second timeout.
 * They put the files under the key "file" with function set to 2 and deliver the result to the
 * given handler asynchronously.
 */
package com.valsazo.meiban.util;

import android.os.Environment;
import android.util.Log;

import com.valsazo.meiban.common.AppConstants;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class FileUploader {
	private static final String externalStoragePath = Environment.getExternalStorageDirectory().getPath();
	
	
	/**
	 * Empty path strings in the list are skipped, so a list of only empty strings still posts an
	 * empty file array.
	 */
	public static void uploadFiles(List<String> details,com.loopj.android.http.AsyncHttpResponseHandler resHandler) throws FileNotFoundException{
		Log.e("uploadFile", "uploadFile");
		com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
		client.addHeader("Accept", "application/json");
		RequestParams params = new RequestParams();
		List<File> files = new ArrayList<File>();
		 for (int i = 0; i < details.size(); i++) {
			 if(!details.get(i).equals("")){
			 File file = new File(details.get(i));
			 files.add(file);
			 }
		}
		 // The declared FileNotFoundException comes from this put call.
		 params.put("file", files.toArray(new File[0]), "multipart/form-data", "");
		 params.put("function", "2");
		client.setTimeout(50000);
		client.post(AppConstants.uploadUrl, params, resHandler);
	}
	
	/**
	 * Unlike the list overload, this one uses every path, including empty ones.
	 */
	public static void uploadFiles(String[] details,com.loopj.android.http.AsyncHttpResponseHandler resHandler) throws FileNotFoundException{
		Log.e("uploadFile", "uploadFile");
		com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
		client.addHeader("Accept", "application/json");
		RequestParams params = new RequestParams();
		File[] files = new File[details.length];
		 for (int i = 0; i < details.length; i++) {
			 File file = new File(details[i]);
			 files[i] = file;
		}
		 params.put("file", files, "multipart/form-data", "");
		 params.put("function", "2");
		client.setTimeout(50000);
		client.post(AppConstants.uploadUrl, params, resHandler);
	}
}
