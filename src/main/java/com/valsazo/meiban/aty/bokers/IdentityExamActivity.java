/*
 * This screen runs identity verification: the user picks a document type, types a name and a
 * number, and supplies front and reverse photos from the camera or from a picker screen.
 * showPhotoSourceDialog records the wanted side in photoTarget. PhotoSourceListener then starts
 * the camera with request 400 or AtyPicture_ with request 200, and onActivityResult stores the
 * file path it gets for that side. submit checks the inputs and uploads both files, and
 * ExamineSubmitHandler and ExamineResultCallback continue from there using this activity's HUD,
 * alert builder and fields. initViews creates progressHud and alertBuilder, which every later path
 * uses, so it has to run first.
 */
package com.valsazo.meiban.aty.bokers;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.bigkoo.alertview.AlertView;
import com.valsazo.meiban.R;
import com.valsazo.meiban.activity.BaseActivity;
import com.valsazo.meiban.util.FileUploader;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class IdentityExamActivity extends BaseActivity {

    public EditText nameEdit;
    public EditText idNumberEdit;
    public ImageView frontImageView;
    public ImageView reverseImageView;
    public Spinner documentTypeSpinner;

    /**
     * Shared with ExamineSubmitHandler and ExamineResultCallback, which dismiss it when the
     * request chain ends.
     */
    KProgressHUD progressHud;
    /**
     * One builder is reused for every alert here and in ExamineResultCallback; each use sets the
     * message and negative button again before show.
     */
    AlertDialog.Builder alertBuilder;
    /**
     * photoTarget is 0 for the front and 1 for the reverse, set before the source sheet opens and
     * read when the result arrives; documentTypeIndex is the spinner position that is sent as
     * sDocumentType.
     */
    int photoTarget = 0, documentTypeIndex = 0;
    /**
     * tag travels with the audit request. An empty path means that side has no photo yet, which
     * submit rejects.
     */
    String tag = "AtyExamine", frontImagePath = "", reverseImagePath = "";

    public void showPhotoSourceDialog(int side) {
        // Stored before the sheet opens, because onActivityResult only learns camera versus picker
        // from the request code, not which side asked.
        photoTarget = side;
        // Item positions 0 (camera) and 1 (album) are the values PhotoSourceListener switches on.
        new AlertView("上传图片", null, "取消", null, new String[]{"拍照", "从相册中选择"}, this, AlertView.Style.ActionSheet, new PhotoSourceListener(this)).show();
    }

    public void initViews() {
        progressHud = new KProgressHUD(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        setTitleRes(R.string.sfrz);
        setActionRes(R.string.commit);
        alertBuilder = new AlertDialog.Builder(this);
        documentTypeSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
    }

    public void submit() {
        // 有一个为空
        if (frontImagePath.equals("") || reverseImagePath.equals("")) {
            alertBuilder.setMessage("请上传您的证件正反照");
            alertBuilder.setNegativeButton("确定", null);
            alertBuilder.show();
        }
        // 姓名为空
        else if (nameEdit.getText().toString().equals("")) {
            alertBuilder.setMessage("请输入您证件上的姓名");
            alertBuilder.setNegativeButton("确定", null);
            alertBuilder.show();
        }
        // 证件号码为空
        else if (idNumberEdit.getText().toString().equals("")) {
            alertBuilder.setMessage("请输入您证件上的证件号");
            alertBuilder.setNegativeButton("确定", null);
            alertBuilder.show();
        }
        // 合格
        else {
            // ExamineResultCallback.onSuccess hides this HUD, or the catch below when the upload
            // cannot start (a photo file missing or unreadable), which asks for the photos again.
            progressHud.show();
            try {
                // Paths are passed front then reverse; ExamineSubmitHandler reads the returned
                // paths in that same order.
                FileUploader.uploadFiles(new String[]{frontImagePath, reverseImagePath}, new ExamineSubmitHandler(this));
            } catch (Exception e) {
                e.printStackTrace();
                progressHud.dismiss();
                alertBuilder.setMessage("请上传您的证件正反照");
                alertBuilder.setNegativeButton("确定", null);
                alertBuilder.show();
            }
        }
    }

    public void takeFrontPhoto() {
        showPhotoSourceDialog(0);
    }

    public void takeReversePhoto() {
        showPhotoSourceDialog(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A result with no Intent leaves both stored paths as they were.
        if (intent == null) {
            return;
        }

        String imgPath = "";

        // 拍照
        if (requestCode == 400) {
            // The camera returns a Bitmap in the "data" extra rather than a file, so it is written
            // to a JPEG here because submit needs a file path. Without mounted storage the method
            // returns and keeps the old paths.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // 获取拍照后保存的图片
                DateFormat formatter = new DateFormat();
                // The file name is the capture time to the second from a China-locale calendar,
                // plus ".jpg".
                String fileName = formatter.format("yyyyMMdd_hhmmss", Calendar
                        .getInstance(Locale.CHINA)) + ".jpg";
                Bitmap bitmap = (Bitmap) intent.getExtras().get("data");
                File newpath = new File("/sdcard/DCIM/camera");
                newpath.mkdirs();
                // imgPath is the full path, used for the write below and later for display and
                // upload.
                imgPath = newpath.getPath() + "/" + fileName;
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(imgPath);

                    // 把数据写入文件
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    // A copy also goes into the system gallery, and the bitmap is recycled only
                    // after both uses.
                    MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "", "");
                    bitmap.recycle();
                } catch (FileNotFoundException e1) {
                    // The camera folder cannot be written: nothing is saved and the previous paths
                    // stay, as below.
                    e1.printStackTrace();
                    return;
                } finally {
                    // This also runs after the return in the catch above, where the stream is
                    // still null and is skipped.
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                Log.e("camera", "sd card unmount");
                return;
            }

        } else {
            // Every request code other than 400, including the AtyPicture_ request 200, reads a
            // path string from the "data" extra.
            imgPath = intent.getStringExtra("data");
        }

        switch (photoTarget) {
            case 0:
                ImageLoader.getInstance().displayImage("file://" + imgPath, frontImageView);
                frontImagePath = imgPath;
                break;
            case 1:
                ImageLoader.getInstance().displayImage("file://" + imgPath, reverseImageView);
                reverseImagePath = imgPath;
                break;
        }

    }
}
