/*
 * Collects a house listing in six collapsible sections, each hosted by a fragment, and saves it to
 * the server, with an optional photo upload followed by a second save. initViews places the
 * fragments and, when the intent carries a House under "data", fetches its details so that
 * HouseDetailCallback can call loadHouse. Each onSectionN call slides the tapped title and its
 * panel in or out, flips that section's expanded flag, copies the fragment's input into house and
 * sets the arrow icon. A save runs showSubmitDialog, ConfirmSubmitListener, submitHouse(true),
 * UploadResponseCallback, hasPhotos and uploadPhotos, PhotoUploadHandler and then
 * submitHouse(false). The house, photoPaths, existingPhotoUrls and uiHandler fields carry state
 * between these steps.
 */
package com.valsazo.meiban.aty.bokers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.valsazo.meiban.R;
import com.valsazo.meiban.activity.BaseActivity;
import com.valsazo.meiban.aty.fragment.InputHouseFrag1;
import com.valsazo.meiban.aty.fragment.InputHouseFrag1_;
import com.valsazo.meiban.aty.fragment.InputHouseFrag2;
import com.valsazo.meiban.aty.fragment.InputHouseFrag2_;
import com.valsazo.meiban.aty.fragment.InputHouseFrag3;
import com.valsazo.meiban.aty.fragment.InputHouseFrag3_;
import com.valsazo.meiban.aty.fragment.InputHouseFrag4;
import com.valsazo.meiban.aty.fragment.InputHouseFrag4_;
import com.valsazo.meiban.aty.fragment.InputHouseFrag5;
import com.valsazo.meiban.aty.fragment.InputHouseFrag5_;
import com.valsazo.meiban.aty.fragment.InputHouseFragBase;
import com.valsazo.meiban.aty.fragment.InputHouseFragBase_;
import com.valsazo.meiban.aty.listeners.OnSectionToggleListener;
import com.valsazo.meiban.common.AppConstants;
import com.valsazo.meiban.entities.House;
import com.valsazo.meiban.util.DebugLog;
import com.valsazo.meiban.util.FileUploader;
import com.valsazo.meiban.util.JsonUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * Form for entering a new house or editing an existing one. Each of its six collapsible sections
 * is toggled by one OnSectionToggleListener callback.
 */
public class AtyInputHouse extends BaseActivity implements OnSectionToggleListener {

    private static final String TAG = AtyInputHouse.class.getName();

    /**
     * Horizontal dialog with a range of 0 to 100, opened by submitHouse; UploadProgressHandler
     * moves it with message 97 or 98 and closes it with 99.
     */
    ProgressDialog uploadProgressDialog;
    /**
     * Replaced with a new builder each time a dialog is shown, both here and in
     * UploadResponseCallback.
     */
    AlertDialog.Builder dialogBuilder;
    /**
     * Spinner that is shown only while the details of an existing house are being fetched.
     */
    KProgressHUD progressHud;

    /**
     * 修改房源时不为空
     */
    public House house;

    /**
     * Fragments placed by initViews. frag1 to frag4 copy their input into house; the two
     * InputHouseFrag5 instances hold the interior and the exterior photo lists.
     */
    private InputHouseFragBase baseFragment;
    InputHouseFrag1 frag1;
    private InputHouseFrag2 frag2;
    private InputHouseFrag3 frag3;
    private InputHouseFrag4 frag4;
    private InputHouseFrag5 interiorPhotoFrag;
    /**
     * Package-private, like frag1, because PhotoUploadHandler reads this fragment's photo count
     * and frag1's project mode.
     */
    InputHouseFrag5 exteriorPhotoFrag;

    /**
     * Its height is the downward offset at which showPanel parks a panel before sliding it in, and
     * to which hidePanel sends it back.
     */
    public FrameLayout containerLayout;

    /**
     * Each flag still holds the state before the tap when toggleSection reads it; the onSectionN
     * methods flip it only after that call.
     */
    private boolean frame1Expanded;
    private boolean frame2Expanded;
    private boolean frame3Expanded;
    private boolean frame4Expanded;
    private boolean frame5Expanded;
    private boolean frame6Expanded;

    private final Interpolator interpolator = new LinearInterpolator();
    /**
     * Duration in milliseconds shared by every slide and fade below.
     */
    private final int animDuration = 250;
    private final Rect drawingRect = new Rect();

    FrameLayout frame1Layout;
    FrameLayout frame2Layout;
    FrameLayout frame3Layout;
    FrameLayout frame4Layout;
    FrameLayout frame5Layout;
    FrameLayout frame6Layout;
    Button backButton;

    /**
     * Result of the latest copy from the section's fragment into house; it decides whether the
     * title turns green when the section collapses.
     */
    boolean frame1Filled = false;
    boolean frame2Filled = false;
    boolean frame3Filled = false;
    boolean frame4Filled = false;


    /**
     * Set by initViews from whether the intent carried a house; it picks the submit message and
     * whether function "1" is set.
     */
    boolean isNewHouse = true;
    boolean enabled = true;

    /**
     * Toggles the section, then copies frag2's fields into house on every tap, whether the section
     * opens or closes.
     */
    @Override
    public void onSection2(final View viewToSwitch, final View animAnchor, boolean forward) {
        toggleSection(frame2Layout, frame2Expanded, animAnchor, viewToSwitch);
        frame2Expanded = !frame2Expanded;
        frame2Filled = frag2.fillHouse(house);
        ImageView jt2 = (ImageView) findViewById(R.id.jt2);
        updateArrowIcon(animAnchor, frame2Expanded, frame2Filled, jt2);
    }

    /**
     * Same steps as section 2. The extra view is hidden in project mode or when the house already
     * has a housing id, and shown otherwise.
     */
    @Override
    public void onSection1(final View viewToSwitch, final View animAnchor, boolean forward, View extra) {
        toggleSection(frame1Layout, frame1Expanded, animAnchor, viewToSwitch);
        frame1Expanded = !frame1Expanded;
        frame1Filled = frag1.fillHouse(house);
        //如果是项目模式或者编辑已有房源，都不用显示
        if (frag1.isProjectMode() || house.getHousingId() != null) {
            extra.setVisibility(View.GONE);

        } else {
            extra.setVisibility(View.VISIBLE);

        }
        ImageView jt1 = (ImageView) findViewById(R.id.jt1);
        updateArrowIcon(animAnchor, frame1Expanded, frame1Filled, jt1);
    }

    /**
     * isExpanding is the section's new state. On collapse the arrow becomes app_xljt_x and a
     * filled title turns green; on expand the arrow becomes app_xljt_s. Nothing here resets a
     * title that is already green.
     */
    public void updateArrowIcon(View title, boolean isExpanding, boolean isFilled, ImageView jt) {
        if (!isExpanding){
            if (isFilled) title.setBackgroundColor(getResources().getColor(R.color.green));
            jt.setImageResource(R.mipmap.app_xljt_x);
        }
        else{
            jt.setImageResource(R.mipmap.app_xljt_s);
        }

    }



    /**
     * When the section is closed, viewToMove is lifted by the anchor's top so the tapped title
     * reaches the top; an anchor top of 300 gives translationY -300. When it is open, translationY
     * returns to 0. In both cases the panel animates at the same time.
     */
    public void toggleSection(FrameLayout layoutToShow, boolean alreadyShown, View animAnchor, View viewToMove){
        if (!alreadyShown) {
            viewToMove.getDrawingRect(drawingRect);
            ObjectAnimator anim = ObjectAnimator.ofFloat(viewToMove, "translationY", -animAnchor.getTop());
            anim.setInterpolator(interpolator);
            anim.setDuration(animDuration);
            anim.start();

            showPanel(viewToMove, animAnchor, layoutToShow);
        } else {
            viewToMove.getDrawingRect(drawingRect);
            DebugLog.logError(TAG, "Movable view top: " + String.valueOf(animAnchor.getTop()));
            DebugLog.logError(TAG, "Container view top: " + String.valueOf(viewToMove.getTop()));

            ObjectAnimator anim2 = ObjectAnimator.ofFloat(viewToMove, "translationY", 0f);
            anim2.setInterpolator(interpolator);
            anim2.setDuration(animDuration);
            anim2.start();

            hidePanel(viewToMove, layoutToShow);
        }
    }

    /**
     * Pulls the current input of frag1 to frag4 into house just before it is serialized. Their
     * return values are ignored, and the photo fragments are not read here.
     */
    public void populateFragments(House house) {
        frag1.fillHouse(house);
        frag2.fillHouse(house);
        frag3.collectViewingInfo(house);
        frag4.collectServiceType(house);
    }

    /**
     * Same flow as the other sections, with frag3.collectViewingInfo as the copy step.
     */
    @Override
    public void onSection3(View viewToSwitch, View animAnchor, boolean forward) {
        toggleSection(frame3Layout, frame3Expanded, animAnchor, viewToSwitch);
        frame3Expanded = !frame3Expanded;
        frame3Filled = frag3.collectViewingInfo(house);
        ImageView jt3 = (ImageView) findViewById(R.id.jt3);
        updateArrowIcon(animAnchor, frame3Expanded, frag3.collectViewingInfo(house), jt3);
    }

    /**
     * A zero-length animation first parks the panel containerLayout.getHeight() below its place so
     * that it does not flash in position. It then slides to the container's top plus the title
     * height while fading in; a top of 0 and a title 120 high leave the panel at 120, just under
     * the title.
     */
    private void showPanel(View container, View view, FrameLayout mContainer){
        ObjectAnimator parkAnim = ObjectAnimator.ofFloat(mContainer, "translationY", containerLayout.getHeight());

        parkAnim.setDuration(0);
        parkAnim.start();
        mContainer.setVisibility(View.VISIBLE);
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(ObjectAnimator.ofFloat(mContainer, "translationY", container.getTop() + view.getHeight()),
                ObjectAnimator.ofFloat(mContainer, "alpha", 0, 1));
        animSet.setDuration(animDuration);
        animSet.setInterpolator(interpolator);
        animSet.start();
    }

    /**
     * Hides the panel with animation.
     *
     */
    private void hidePanel(View body, FrameLayout mContainer){
        // Visibility is left VISIBLE; the panel is out of sight only through the offset and alpha
        // 0.
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(ObjectAnimator.ofFloat(mContainer, "translationY", containerLayout.getHeight()),
                ObjectAnimator.ofFloat(mContainer, "alpha",  1, 0));
        animSet.setDuration(animDuration);
        animSet.setInterpolator(interpolator);
        animSet.start();
    }

    /**
     * Replaces house with the server's copy and pushes it into the form. Only the interior photos
     * are shown, and hasPhotos likewise leaves out exterior photos once a housing id exists.
     */
    public void loadHouse(House house) {
        this.house = house;
        frag1.showHouse(house);
        frag2.showHouse(house);
        frag3.showViewingInfo(house);
        frag4.showServiceType(house);
        interiorPhotoFrag.showPhotos(house.getsInteriorPhotosAddress());
    }

    /**
     * populateFragments must run before toJson so that the latest edits are sent. uploadPhotosNext
     * goes to the callback: true on the first pass, and false on the pass that follows a photo
     * upload.
     */
    public void submitHouse(boolean uploadPhotosNext) {
        uploadProgressDialog.show();
        house.setsAccountNumber(requestClient.getAccountNumber());
        populateFragments(house);
        String houseParams = JsonUtil.toJson(house);
        requestClient.addReturnQueue(this, "/hosingContr/hosinginsert.do", new UploadResponseCallback(this, uploadPhotosNext), houseParams, "");
    }

    /**
     * Same flow, with frag4.collectServiceType as the copy step.
     */
    @Override
    public void onSection4(View viewToSwitch, View animAnchor, boolean forward) {
        toggleSection(frame4Layout, frame4Expanded, animAnchor, viewToSwitch);
        frame4Expanded = !frame4Expanded;
        frame4Filled = frag4.collectServiceType(house);
        ImageView jt4 = (ImageView) findViewById(R.id.jt4);
        updateArrowIcon(animAnchor, frame4Expanded, frag4.collectServiceType(house), jt4);
    }

    /**
     * The photo sections always pass false as filled, so their titles are never painted green.
     */
    @Override
    public void onSection5(View viewToSwitch, View animAnchor, boolean forward) {
        toggleSection(frame5Layout, frame5Expanded, animAnchor, viewToSwitch);
        frame5Expanded = !frame5Expanded;
        ImageView jt5 = (ImageView) findViewById(R.id.jt5);
        updateArrowIcon(animAnchor, frame5Expanded, false, jt5);
    }

    @Override
    public void onSection6(View viewToSwitch, View animAnchor, boolean forward) {
        toggleSection(frame6Layout, frame6Expanded, animAnchor, viewToSwitch);
        frame6Expanded = !frame6Expanded;
        ImageView jt6 = (ImageView) findViewById(R.id.jt6);
        updateArrowIcon(animAnchor, frame6Expanded, false, jt6);
    }

    /**
     * Each fragment is committed in its own transaction. A commit only schedules the change, so
     * the fragments may not be attached yet when this method returns.
     */
    public void initViews(){
        progressHud = new KProgressHUD(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

        // Null when a new house is being added; a House object when an existing one is being
        // edited.
        house = (House) getIntent().getSerializableExtra("data");
        setActionRes(R.string.commit);
        uploadProgressDialog = new ProgressDialog(this);
        uploadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        uploadProgressDialog.setMax(100);
        uploadProgressDialog.setCanceledOnTouchOutside(false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        baseFragment = new InputHouseFragBase_();
        baseFragment.setPopupHelper(this);
        fragmentManager.beginTransaction()
                .replace(R.id.base_fragment, baseFragment)
                .commit();


        frag1 = new InputHouseFrag1_();
        fragmentManager.beginTransaction()
                .replace(R.id.frame1, frag1)
                .commit();

        frag2 = new InputHouseFrag2_();
        fragmentManager.beginTransaction()
                .replace(R.id.frame2, frag2)
                .commit();

        frag3 = new InputHouseFrag3_();
        fragmentManager.beginTransaction()
                .replace(R.id.frame3, frag3)
                .commit();

        frag4 = new InputHouseFrag4_();
        fragmentManager.beginTransaction()
                .replace(R.id.frame4, frag4)
                .commit();

        interiorPhotoFrag = new InputHouseFrag5_();
        fragmentManager.beginTransaction()
                .replace(R.id.frame5, interiorPhotoFrag)
                .commit();

        exteriorPhotoFrag = new InputHouseFrag5_();
        fragmentManager.beginTransaction()
                .replace(R.id.frame6, exteriorPhotoFrag)
                .commit();


        if (house == null) {
            house = new House();
            isNewHouse = true;
            setTitleRes(R.string.fylr);
        } else {
            // Paired with progressHud.dismiss(), which HouseDetailCallback calls on both success and
            // failure.
            progressHud.show();
            isNewHouse = false;
            setTitleRes(R.string.xgfy);
            // The housing id is placed into a single-quoted text payload. The "updatehouse" tag
            // goes with the request.
            String params = "{'housingId':'"+house.getHousingId()+"','function':'3'}";
            requestClient.addReturnQueue(this, "/homepage/selectdetails.do", new HouseDetailCallback(this), params, "updatehouse");
        }
    }

    /**
     * The negative button, through ConfirmExitListener, finishes the activity; the positive button
     * only dismisses the dialog.
     */
    public void showExitDialog() {

        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage( "确定退出房源编辑吗？");
        dialogBuilder.setNegativeButton( "退出", new ConfirmExitListener(this))
                .setPositiveButton("取消", new CancelExitListener(this));

        dialogBuilder.show();
    }

    /**
     * When editing, function is set to "1" on house as soon as the dialog opens, and it stays set
     * if the user cancels. Only the negative button starts the save.
     */
    public void showSubmitDialog(){
        String msg;
        if (isNewHouse)
            msg = "您确定要上传该房源信息吗？";
        else {
            house.setFunction("1");
            msg = "您确定要修改该房源信息吗？";
        }
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage(msg)
                .setPositiveButton("取消", null)
                .setNegativeButton("确定", new ConfirmSubmitListener(this));
        dialogBuilder.show();
    }

    /**
     * Built once by hasPhotos and then reused. Interior paths come first, followed by any exterior
     * paths.
     */
    private List<String> photoPaths;

    /**
     * Must run before uploadPhotos, which reads photoPaths. Exterior photos are added only for a
     * new house outside project mode; 3 interior and 2 exterior photos give 5 paths.
     */
    public boolean hasPhotos() {
        if (photoPaths == null) {
            photoPaths = new ArrayList<>(interiorPhotoFrag.getPhotos());
            if (!frag1.isProjectMode() && house.getHousingId() == null) {
                List<String> externalPhotos = exteriorPhotoFrag.getPhotos();
                for (String url : externalPhotos) {
                    photoPaths.add(url);
                }
            }
        }
        return photoPaths != null && photoPaths.size() != 0;
    }

    /**
     * By default every path is uploaded. When house has a stored interior address other than "0",
     * only the interior paths that are not already stored are uploaded.
     */
    public void uploadPhotos() {
        List<String> photosToUpload = photoPaths;
        house.setFunction("1");
        if (house.getsInteriorPhotosAddress() != null) {

            existingPhotoUrls=new ArrayList<>();

            // A trailing "#" adds no entry, because split drops trailing empty strings; "u1#u2#"
            // gives [u1, u2].
            String[] photoUrls= house.getsInteriorPhotosAddress().split("#");
            if (photoUrls!=null&&!house.getsInteriorPhotosAddress().equals("0")){
                photosToUpload = new ArrayList<>();

                // The exterior photos that hasPhotos appended are skipped at the end of photoPaths.
                int nExteriorPhotoes = photoPaths.size() - interiorPhotoFrag.getPhotos().size();

                // A path counts as existing when it contains any stored entry. The inner scan
                // stops at the first empty or "0" entry.
                for (int i = 0; i < photoPaths.size()-nExteriorPhotoes; i++) {
                    boolean exists = false;
                    for (int j = 0; j < photoUrls.length; j++) {
                        if (photoUrls[j].equals("") || photoUrls[j].equals("0")) break;
                        if (photoPaths.get(i).indexOf(photoUrls[j]) >= 0) {
                            exists = true;
                        }
                    }
                    if (exists) {
                        existingPhotoUrls.add(photoPaths.get(i));
                    }
                    else {
                        photosToUpload.add(photoPaths.get(i));
                    }
                }
                // Nothing new to upload. If every stored photo was kept, the house is submitted
                // unchanged. Otherwise the interior address is rebuilt from the kept paths; for
                // example [host+u1, host+u2] becomes "u1#u2#".
                if(photosToUpload.size()==0){
                    if (photoUrls.length==existingPhotoUrls.size()) {
                        //有原来照片，但是没删也没添加照片,直接调上传房源信息接口
                        submitHouse(false);
                    }
                    else {
                        String newUrl="";
                        if (house != null) {

                            for (String url : existingPhotoUrls ) {
                                // Removes the image host prefix so that only the stored relative
                                // path goes back into the address.
                                newUrl+= url.substring(AppConstants.imageHost.length()) + "#";
                            }
                        }
                        house.setsInteriorPhotosAddress(newUrl);
                        submitHouse(false);
                    }
                }
            }
        }
        // Files go up only when something is new. Without a stored interior address, every path in
        // photoPaths is uploaded. A photo file gone from the device ends the flow as a failed
        // upload does.
        try {
            if (photosToUpload!=null&&photosToUpload.size()!=0){
                DebugLog.logError("upHouse","4");
                FileUploader.uploadFiles(photosToUpload, new PhotoUploadHandler(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Message 99 closes the progress dialog.
            uiHandler.sendEmptyMessage(99);
            Toast.makeText(this, "出了点小问题，请重试一下~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stays null unless a stored interior address was found. PhotoUploadHandler puts these kept
     * photos in front of the newly uploaded ones.
     */
    List<String> existingPhotoUrls=null;
    /**
     * Bound to the looper of the thread that constructs the activity, so handler messages update
     * the dialog on that thread.
     */
    public Handler uiHandler = new UploadProgressHandler(this);

    @Override
    public void goBack() {
        showExitDialog();
    }

    /**
     * Tapping OK finishes the activity through FinishClickListener.
     */
    public void showUploadSuccess() {
        dialogBuilder = new AlertDialog.Builder(this)
                .setMessage("信息上传成功")
                .setNegativeButton("确定",
                        new FinishClickListener(this));
        dialogBuilder.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 按下 返回键
                showExitDialog();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }




}
