/*
 * Shows the device's images in a four-column grid so the user can pick some and return them to the
 * caller. initViews reads the pick limit and any earlier choices from the launching intent, then
 * calls reloadPictures, which starts a worker thread that fills picturePaths. It builds the
 * adapter from that list. When the scan ends it posts to loadHandler, which dismisses the progress
 * dialog and refreshes the grid. With a limit of one, a tap returns a single path at once;
 * otherwise finishWithResult returns the adapter's selection.
 */
package com.valsazo.meiban.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.views.adapters.PicGridAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity {

    RecyclerView recyclerView;

    ProgressDialog progressDialog;

    PicGridAdapter pictureAdapter = null;

    List<String> picturePaths = null;

    private List<String> choicePaths = null;

    // 图片最大选择个数
    public int maxPicNum = 0;

    /**
     * 异步加载图片路径数据
     */
    Handler loadHandler = new AlbumLoadHandler(this);

    public void initViews() {
        setTitleRes(R.string.all_pic);
        setActionRes(R.string.commit);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        Intent intent = this.getIntent();
        // picturePaths is created only through reloadPictures in this branch, before the adapter
        // is built from it.
        if (intent != null) {
            // 图片选择之后，填充已选择项
            maxPicNum = intent.getExtras().getInt("upPicNum");
            choicePaths = (List<String>) intent.getSerializableExtra("choice");
            reloadPictures();
        }
        pictureAdapter = new PicGridAdapter(this, picturePaths, choicePaths, maxPicNum);
        // Only a limit of exactly one installs the tap listener that returns immediately; any
        // other limit depends on finishWithResult.
        if (maxPicNum == 1) {
            pictureAdapter.setPickListener(new AlbumItemClickListener(this));
        }
        recyclerView.setAdapter(pictureAdapter);
    }

    /**
     * 返回已选择的图片信息
     */
    public void finishWithResult() {
        Intent intent = new Intent();
        // Result code 200 carries the adapter's selection under "data"; the single-pick path
        // instead uses code 1 with one path.
        intent.putExtra("data", (Serializable) pictureAdapter.getSelected());
        setResult(200, intent);
        finish();
    }

    /**
     * 加载图片
     */
    public void reloadPictures() {
        // Clearing the existing list, rather than replacing it, keeps the same reference that the
        // adapter and the scan task already hold.
        if (picturePaths != null)
            picturePaths.clear();
        else
            picturePaths = new ArrayList<>();
        startLoading();
    }

    public void startLoading() {
        // Stored in a field so AlbumLoadHandler can dismiss it once the scan thread signals
        // completion.
        progressDialog = ProgressDialog.show(this, null, "正在加载...");

        new Thread(new ImageScanTask(this)).start();
    }
}
