package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFrag2SaveListener implements View.OnClickListener {
  final InputHouseFrag2_ fragment;
  
  InputHouseFrag2SaveListener(InputHouseFrag2_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.showDescriptionDialog();
  }
}
