/*
 * Holds the settings screen's actions, each called by one click listener from AtySetting_.
 * initSettings sets the title and creates the find fragment that openPasswordChange later shows.
 * openFace and openAbout start other activities, and checkUpdate hands off to AppUpdater.
 * confirmSignOut builds a dialog whose buttons either log out or dismiss it.
 */
package com.valsazo.meiban.aty.settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valsazo.meiban.R;
import com.valsazo.meiban.activity.AtyWebView_;
import com.valsazo.meiban.activity.BaseActivity;
import com.valsazo.meiban.aty.fragment.FristFindFrg;
import com.valsazo.meiban.aty.fragment.FristFindFrg_;
import com.valsazo.meiban.util.AppUpdater;

public class SettingBase extends BaseActivity {

	TextView versionText;

	AlertDialog.Builder logoutDialog;

	FristFindFrg findFragment;

	public void initSettings() {
		setTitleRes(R.string.setting);
		PackageManager packageManager = getPackageManager();
		try {
			packageManager.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Created here for openPasswordChange to show, so that method depends on initSettings
		// having run first.
		findFragment = new FristFindFrg_();
	}

    ImageView newMessageDot;

	public void openFace() {
		startActivity(new Intent(this, AtyFace_.class));
	}

	public void openPasswordChange() {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// The fragment is shown only when the account number is non-empty; otherwise a toast is
		// shown.
		if(null!=requestClient.getAccountNumber()&&!requestClient.getAccountNumber().equals("")){
			findFragment.show(transaction, "df");
		}else{
			Toast.makeText(this, "您可在我的界面登陆您的账号后再次进行修改密码操作", Toast.LENGTH_SHORT).show();
		}
	}

	public void openAbout() {
		// The page address goes in the data extra and the title's string resource id in the title
		// extra.
		startActivity(new Intent(this, AtyWebView_.class)
				.putExtra("data", "http://www.xinghe.example/front/html/about-xinghe.html")
				.putExtra("title", R.string.setting_about));
	}

	public void checkUpdate() {
		AppUpdater updater = new AppUpdater();
		updater.checkUpdate(this,true);
	}

	public void confirmSignOut() {
		// Sign-out is offered only when a non-empty mobile phone number is stored, a different
		// check from the account number that password change uses.
		if(null!=requestClient.getMobilePhone() && !requestClient.getMobilePhone().equals("")){
			logoutDialog = new AlertDialog.Builder(this)
				.setMessage("您确定要登出吗")
				.setPositiveButton("确定", new LogoutConfirmListener(this))
				.setNegativeButton("取消", new LogoutCancelListener(this));
				logoutDialog.show();
		}else{
			Toast.makeText(this, "您需要首先登陆您的账号再进行登出", Toast.LENGTH_SHORT).show();
		}
	}


}
