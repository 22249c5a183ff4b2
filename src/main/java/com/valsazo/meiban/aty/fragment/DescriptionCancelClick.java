package com.valsazo.meiban.aty.fragment;

import android.view.View;

// 备注对话框的取消按钮
class DescriptionCancelClick implements View.OnClickListener {
    final InputHouseFrag2 owner;

    DescriptionCancelClick(InputHouseFrag2 container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        // Edits are discarded; descriptionHtml and descriptionButton keep their earlier values.
        owner.dialog.dismiss();
    }
}
