package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFragBaseClickA implements View.OnClickListener {
  final InputHouseFragBase_ fragment;
  
  InputHouseFragBaseClickA(InputHouseFragBase_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.showPopupWithLayout(view);
  }
}
