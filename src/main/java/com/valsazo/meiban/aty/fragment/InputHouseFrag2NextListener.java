package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFrag2NextListener implements View.OnClickListener {
  final InputHouseFrag2_ fragment;
  
  InputHouseFrag2NextListener(InputHouseFrag2_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.pickDecorate();
  }
}
