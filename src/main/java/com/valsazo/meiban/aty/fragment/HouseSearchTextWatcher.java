/*
 * Reacts to each change of the watched text, keying only on whether it is empty; the before and
 * after callbacks exist because TextWatcher requires them and do nothing.
 */
package com.valsazo.meiban.aty.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

// 输入不为空时显示附加行，已选租赁类型则更新价格
class HouseSearchTextWatcher implements TextWatcher {
    final InputHouseFrag2 owner;

    HouseSearchTextWatcher(InputHouseFrag2 container) {
        owner = container;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() != 0) {
            owner.extraRow.setVisibility(View.VISIBLE);
            // An empty lease-type button text counts as no lease type chosen, so a prompt goes
            // into the price label instead of a price update.
            if (!owner.leaseTypeButton.getText().toString().equals("")) {
                owner.updatePrice();
            } else {
                owner.priceResultLabel.setText("请首先选择租赁类型");
            }
        } else {
            owner.extraRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable e) {
    }
}
