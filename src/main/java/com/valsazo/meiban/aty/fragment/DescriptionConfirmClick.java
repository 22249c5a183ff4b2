/*
 * Stores the dialog's text as descriptionHtml, shows it on the description button with each
 * "</br>" turned into a line break, then closes the dialog.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

// 备注对话框的确认按钮
class DescriptionConfirmClick implements View.OnClickListener {
    final InputHouseFrag2 owner;

    DescriptionConfirmClick(InputHouseFrag2 container) {
        owner = container;
    }

    @Override
    public void onClick(View v) {
        owner.descriptionHtml = owner.dialogEdit.getText().toString();
        owner.descriptionButton.setText(owner.descriptionHtml.replace("</br>", "\n"));
        owner.dialog.dismiss();
    }
}
