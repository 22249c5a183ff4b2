/*
 * Fifth page of the house-entry form, managing the house photos in a four-column grid. photoUrls
 * is the one list shared with PicGridAdapter. showPhotos appends server paths prefixed with the
 * image host. takePhoto asks the camera to write to a timestamped file, and the result handler
 * appends that path. pickPhotos hands the list to a picker activity and refills it with the
 * returned selection. Each change is followed by notifyDataSetChanged so the grid redraws, and
 * initViews must run before any of these because it creates the list and the adapter.
 */
package com.valsazo.meiban.aty.fragment;

import com.valsazo.meiban.common.AppConstants;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.widget.Toast;

import com.bigkoo.alertview.AlertView;
import com.valsazo.meiban.activity.AtyPicture_;
import com.valsazo.meiban.util.DebugLog;
import com.valsazo.meiban.views.adapters.PicGridAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class InputHouseFrag5 extends Fragment {

    // ---------------------------------------
    // 图片

    List<String> photoUrls;

    /**
     * Set to 10 by pickPhotos, the same limit sent as upPicNum.
     */
    int photoLimit;
    RecyclerView photoList;
    /**
     * Action sheet offering cancel plus two items, set as cover and delete; its clicks go to a
     * listener bound to this fragment.
     */
    AlertView actionSheet;
    /**
     * Path given to the camera in takePhoto and appended to photoUrls when the capture result
     * arrives.
     */
    String pendingPhotoPath;

    /**
     * Builds an absolute file path under /sdcard/DCIM/camera, creating that folder when it is
     * absent; mkdir creates only the last directory level.
     */
    private String getPhotoFileName() {
        // 创建照片的存储目录
        File path = new File("/sdcard/DCIM/camera");
        // 若该目录不存在，创建之
        if (!path.exists()) {
            path.mkdir();
        }
        // 文件名
        // The name comes from the current time in the format yyyyMMdd_hhmmss, plus ".jpg".
        String str = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

        // getPath returns the folder without a trailing slash, so one is added before the file
        // name.
        return path.getPath() + "/" + str;
    }

    PicGridAdapter photoAdapter;
    /**
     * Needs photoList and getActivity, so it runs once the view is bound; calling it again
     * replaces the list and adapter, which drops any photos already held.
     */
    public void initViews() {
        photoList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // A new list on each bind; the adapter is given this same instance, so changes show after
        // notifyDataSetChanged.
        photoUrls = new ArrayList<String>();

        actionSheet = new AlertView(null, null, "取消",
                null, new String[]{"设为封面", "删除"}, getActivity(), AlertView.Style.ActionSheet, new InputHouseFrag5ActionSheetListener(this));

        photoAdapter = new PicGridAdapter(getActivity(), photoUrls, 0);
        // Taps on grid items are routed to a listener bound to this fragment.
        photoAdapter.setPickListener(new InputHouseFrag5ItemListener(this));
        photoList.setAdapter(photoAdapter);
    }

    int selectedIndex;
    /*
    * 填充图片
    * */
    public void showPhotos(String pics) {
        // pics is a '#'-separated list, and empty parts and "0" are skipped. Example:
        // "a.jpg#0##b.jpg" adds two entries, imageHost+"a.jpg" and imageHost+"b.jpg", after
        // whatever the list already holds.
        String picArray[] = pics.split("#");
        String t = AppConstants.imageHost;
        for (String p : picArray) {
            if(p.isEmpty() || p.equals("0")){
                continue;
            }

            photoUrls.add(t+p);
        }
        DebugLog.logError("log", "asdkaskdljlkjas---====");
        // A single notify after the loop redraws the grid for all the added entries.
        photoAdapter.notifyDataSetChanged();
    }

    /*
    * 获取图片序列
    * */
    public List<String> getPhotos(){
        // Returns the live list, not a copy, so changes made by callers show in the grid after the
        // next notifyDataSetChanged.
        return photoUrls;
    }
    // ---------------------------------------
    public void takePhoto() {
        // Proceeds only when external storage is mounted, since the photo file is written there;
        // otherwise a toast asks the user to check the SD card.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 调用android的图像捕获功能
            Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 初始化一个输出路径
            pendingPhotoPath = getPhotoFileName();
            File file = new File(pendingPhotoPath);
            //将拍照的文件指定存储到由file指定的位置
            it.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
            // Request code 400 marks a camera result in onActivityResult.
            startActivityForResult(it, 400);
        } else {
            Toast.makeText(getActivity(), "请检查您的sd卡", Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------
    public void pickPhotos() {
        Intent intent = new Intent(getActivity(), AtyPicture_.class);
        intent.putExtra("goPicType", 200);
        intent.putExtra("upPicNum", 10);
        // The cast holds because photoUrls is the ArrayList created in initViews; it is sent as
        // the current choice.
        intent.putExtra("choice", (Serializable) photoUrls);
        photoLimit = 10;
        startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // With EXTRA_OUTPUT set, a camera may return RESULT_OK with no intent; in that case the
        // pending path is appended here.
        if (resultCode == Activity.RESULT_OK && intent == null) {
            photoUrls.add(pendingPhotoPath);
            photoAdapter.notifyDataSetChanged();
        }

        // When an intent is returned, code 400 appends the camera path again, and any other code
        // is treated as a picker result: the list is cleared and refilled from the data extra,
        // which keeps the adapter's list instance.
        if (intent != null) {
            if (requestCode == 400) {
                photoUrls.add(pendingPhotoPath);
                photoAdapter.notifyDataSetChanged();
            } else {
                photoUrls.clear();
                List<String> dd = (List<String>) intent.getSerializableExtra("data");

                for (String i : dd) {
                    photoUrls.add(i);
                }
            }
            // Runs after either branch, so in the camera case it repeats the notify made just
            // before.
            photoAdapter.notifyDataSetChanged();
        }
    }
}
