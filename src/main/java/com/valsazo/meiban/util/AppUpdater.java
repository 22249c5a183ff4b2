/*
 * Checks the server for a newer app version and, when one exists, shows a dialog that can start a
 * background download of the package. checkUpdate stores the context, a dialog builder and the
 * installed versionCode in fields. It then queues a request whose VersionCheckCallback compares
 * the versions and calls showUpdateDialog. The dialog's buttons hand control to
 * UpdateConfirmListener, which calls downloadApk, or to UpdateCancelListener. Because downloadApk
 * and showUpdateDialog read the fields set by checkUpdate, checkUpdate must run first on the same
 * instance.
 */
package com.valsazo.meiban.util;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.listeners.OnDataVersionsListener;
import com.valsazo.meiban.common.AppConstants;
import com.valsazo.meiban.common.BaseApp;

import java.io.File;

public class AppUpdater {
	BaseApp app;
	Context context;
	AlertDialog.Builder dialogBuilder;
	/**
	 * Installed versionCode, read in checkUpdate; VersionCheckCallback compares the server
	 * versions against it. It stays 0 if the package lookup fails on the first call.
	 */
	int currentVersionCode;
	
	public void downloadApk() {//启动内置下载器下载
		// 系统的下载管理器
		DownloadManager downloadManager = (DownloadManager) context
				.getSystemService(
						Context.DOWNLOAD_SERVICE);
		String url = AppConstants.downloadUrl;
		DownloadManager.Request request = new DownloadManager.Request(
				Uri.parse(url));
		// wifi下载
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
		// 下载显示的title
		request.setTitle("美办网");
		// 下载显示的内容
		request.setDescription("美办网正在下载");

		// The notification shows progress and stays visible after the download completes.
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		/** 设置下载文件的格式 **/
		request.setMimeType("application/vnd.android.package-archive");
		File file = new File("com.meiban");
		if (!file.exists() || !file.isDirectory()) {
			file.mkdirs();
		}
		// The file is saved as meiban.apk in a com.meiban folder under the public Downloads
		// directory of external storage.
		request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "com.meiban/meiban.apk");
		// enqueue returns at once; the system service performs the download, and only over Wi-Fi
		// as set above.
		downloadManager.enqueue(request);
		return;
	}

	public void checkUpdate(Context context,boolean showToast){
		// Same as the three-argument form with no listener, so the data versions reported by the
		// server are not passed on.
		checkUpdate(context, showToast, null);
	}
	
	/**
	 * 从服务器获取最新版本信息，有新版本时弹出更新对话框
	 */
	public void checkUpdate(Context context,final boolean showToast,OnDataVersionsListener listener) {
		this.context = context;
		app = (BaseApp)context.getApplicationContext();
		PackageManager manager = context.getPackageManager();
		dialogBuilder = new AlertDialog.Builder(context);
		
		try {
			currentVersionCode = manager.getPackageInfo(context.getPackageName(), 0).versionCode;//获取当前程序的版本
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The request is asynchronous, so the dialog or toast appears later from
		// VersionCheckCallback, not before this method returns.
		app.addReturnQueue(context, "/version/getMaxVersion.do", new VersionCheckCallback(this, showToast, context, listener), "");
		DebugLog.logError("update", "Updateapk");
	}
	
	public void showUpdateDialog(String content,final boolean forced){
		LinearLayout ll=new LinearLayout(context);
		ll.setPadding(10, 4, 10, 0);
		ll.setOrientation(LinearLayout.VERTICAL);
		TextView tvVersionCode=new TextView(context);
		tvVersionCode.setTextSize(16);
		tvVersionCode.setTextColor(context.getResources().getColor(R.color.black));
		TextView tvContent=new TextView(context);
		tvContent.setTextSize(16);
		tvContent.setTextColor(context.getResources().getColor(R.color.black));	
		
		// content is expected as a version and notes joined by a hyphen, e.g. "2.1-Fix login"
		// shows 2.1 and Fix login; any text after a second hyphen is not shown.
		tvVersionCode.setText("最新版本:"+content.split("-")[0]);
		tvContent.setText("更新内容:"+content.split("-")[1]);
		
		ll.addView(tvVersionCode);
		ll.addView(tvContent);
		dialogBuilder.setTitle("发现新版本");
		dialogBuilder.setView(ll);
		// In the forced case the cancel button ends the process instead of only dismissing the
		// dialog.
		dialogBuilder.setPositiveButton("更新", new UpdateConfirmListener(this)).setNegativeButton("取消", new UpdateCancelListener(this, forced));
		dialogBuilder.show();
	}
	
}
