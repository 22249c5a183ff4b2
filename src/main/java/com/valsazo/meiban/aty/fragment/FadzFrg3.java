/*
 * This is the last form page, with a name field and five checkboxes whose checked indexes are
 * joined into one string. fillEntity writes them to ExtraA and ExtraB of a TwentyEightStrings.
 * goPrevious and goNext call the callbacks given to setListeners, and each does nothing when its
 * callback is null; onShow has an empty body.
 */
package com.valsazo.meiban.aty.fragment;

import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.valsazo.meiban.entities.TwentyEightStrings;

public class FadzFrg3 extends Fragment {

    public CheckBox checkBox0, checkBox1, checkBox2, checkBox3, checkBox4;

    public Button previousButton, nextButton;

    EditText nameEdit;

    private FadzFrg3PreviousCallback previousListener;
    private FadzFrg3SubmitCallback nextListener;

    public FadzFrg3() {
    }

    public void onShow() {

    }

    /**
     * The parameter order is the submit callback first, then the previous-step callback.
     */
    public void setListeners(FadzFrg3SubmitCallback submitCallback, FadzFrg3PreviousCallback previousListener) {
        this.nextListener = submitCallback;
        this.previousListener = previousListener;
    }

    public void fillEntity(TwentyEightStrings s) {
        s.setExtraA(nameEdit.getText().toString());
        s.setExtraB(selectedTypes());
    }

    /**
     * Each checked box appends its index and a dash in box order, so boxes 1 and 3 give "1-3-".
     * The trailing dash stays, and no checked box gives "".
     */
    public String selectedTypes() {
        String ret = "";
        if (checkBox0.isChecked()) {
            ret += "0-";
        }
        if (checkBox1.isChecked()) {
            ret += "1-";
        }
        if (checkBox2.isChecked()) {
            ret += "2-";
        }
        if (checkBox3.isChecked()) {
            ret += "3-";
        }
        if (checkBox4.isChecked()) {
            ret += "4-";
        }
        return ret;
    }

    public void goPrevious() {
        if (previousListener != null) {
            previousListener.onPrevious();
        }
    }

    /**
     * Moving forward on this page means submitting, through the submit callback's onSubmit.
     */
    public void goNext() {
        if (nextListener != null) {
            nextListener.onSubmit();
        }
    }
}
