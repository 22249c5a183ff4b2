/*
 * Handles next on the first form page. It moves to page 1 only when the first fragment reports a
 * valid code, and otherwise shows a code error toast.
 */
package com.valsazo.meiban.activity;

import android.widget.Toast;

import com.valsazo.meiban.aty.fragment.FadzFrg1NextCallback;
import com.valsazo.meiban.entities.TwentyEightStrings;

class FadzFrg1Callback implements FadzFrg1NextCallback {

    final FadzActivity owner;

    FadzFrg1Callback(FadzActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(TwentyEightStrings buildStrings) {
        // The TwentyEightStrings passed in is ignored; validity is read straight from frag1.
        if (owner.frag1.isCodeValid()) {
            owner.showFragment(1);
        }else {
            Toast.makeText(owner, "验证码错误", Toast.LENGTH_SHORT).show();
        }
    }
}
