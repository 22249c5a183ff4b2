/*
 * Drives a three-page form screen. initView creates the HUD and the three page fragments, wires
 * their next, previous and submit callbacks back to this activity, and shows page 0. showFragment
 * highlights the matching tab and swaps that page into the frame. On submit, collectForm has each
 * fragment fill one fresh TwentyEightStrings, which is sent as JSON through requestClient, and
 * FadzSubmitResponse handles the reply. initView must run before the other methods, since it
 * creates the fragments and the HUD they use.
 */
package com.valsazo.meiban.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valsazo.meiban.R;
import com.valsazo.meiban.aty.fragment.FadzFrg1;
import com.valsazo.meiban.aty.fragment.FadzFrg1_;
import com.valsazo.meiban.aty.fragment.FadzFrg2;
import com.valsazo.meiban.aty.fragment.FadzFrg2_;
import com.valsazo.meiban.aty.fragment.FadzFrg3;
import com.valsazo.meiban.aty.fragment.FadzFrg3_;
import com.valsazo.meiban.entities.TwentyEightStrings;
import com.valsazo.meiban.util.JsonUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

public class FadzActivity extends BaseActivity{


    /**
     * These six views are not assigned in this class; selectTab needs all of them non-null.
     */
    ImageButton leftTab;
    ImageButton midTab;
    ImageButton rightTab;
    TextView leftLabel;
    TextView midLabel;
    TextView rightLabel;

    /**
     * Created in initView and read by showFragment and collectForm.
     */
    FadzFrg1 frag1;
    FadzFrg2 frag2;
    FadzFrg3 frag3;

    KProgressHUD progressHud;

    /**
     * Rebuilt on each collectForm, so values from an earlier submit do not carry over.
     */
    private TwentyEightStrings formData;

    /**
     * Resets every tab to its unselected image and text color, then highlights only the one for
     * page. A page outside 0 to 2 leaves all three unselected.
     */
    public void selectTab(int page){
        leftTab.setImageResource(R.mipmap.qt_dzh_lch_left_n);
        midTab.setImageResource(R.mipmap.qt_dzh_lch_mid_n);
        rightTab.setImageResource(R.mipmap.qt_dzh_lch_right_n);

        leftLabel.setTextColor(ContextCompat.getColor(this, R.color.fadz_top_text));
        midLabel.setTextColor(ContextCompat.getColor(this, R.color.fadz_top_text));
        rightLabel.setTextColor(ContextCompat.getColor(this, R.color.fadz_top_text));

        switch (page) {
            case 0:
                leftTab.setImageResource(R.mipmap.qt_dzh_lch_left_f);
                leftLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 1:
                midTab.setImageResource(R.mipmap.qt_dzh_lch_mid_f);
                midLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
            case 2:
                rightTab.setImageResource(R.mipmap.qt_dzh_lch_right_f);
                rightLabel.setTextColor(ContextCompat.getColor(this, R.color.white));
                break;
        }
    }

    public void showFragment(int page){
        selectTab(page);
        // Only pages 0, 1 and 2 map to a fragment.
        Fragment frg = null;
        switch (page) {
            case 0:
                frg = frag1;
                break;
            case 1:
                frg = frag2;
                break;
            case 2:
                frg = frag3;
                break;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in R.id.framelayout and adds this one, so only one
        // page shows at a time.
        transaction.replace(R.id.framelayout, frg);
        transaction.commit();
    }

    public void initView(){
        progressHud = new KProgressHUD(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        setTitleRes(R.string.fadz);

        formData = new TwentyEightStrings();
        frag1 = new FadzFrg1_();
        frag2 = new FadzFrg2_();
        frag3 = new FadzFrg3_();

        // The first page gets only next. The middle page gets previous (back to 0) and next (on to
        // 2). The last page gets submit and previous (back to 1).
        frag1.setListener(new FadzFrg1Callback(this));
        frag2.setCallbacks(new FadzTab1Callback(this), new FadzTab3Callback(this));
        frag3.setListeners(new FadzSubmitCallback(this), new FadzTab2Callback(this));

        // Starting on page 0 also highlights the left tab.
        showFragment(0);
    }

    public void collectForm(){
        // Each fragment writes into the same object in page order, so if two pages set the same
        // field, the later page's value wins.
        formData = new TwentyEightStrings();
        frag1.fillEntity(formData);
        frag2.fillEntity(formData);
        frag3.fillEntity(formData);
    }

    public void submitForm(){
        // The HUD stays up until FadzSubmitResponse dismisses it on a success or failure reply.
        progressHud.show();
        collectForm();
        // The whole form is sent as one JSON string built by JsonUtil.
        String params = JsonUtil.toJson(formData);
        // The reply is handled by a new FadzSubmitResponse tied to this activity.
        requestClient.addReturnQueue(this, "/scheme/inschemese.do",
                new FadzSubmitResponse(this), params,"");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

}
