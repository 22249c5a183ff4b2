package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFragBaseClickD implements View.OnClickListener {
  final InputHouseFragBase_ fragment;
  
  InputHouseFragBaseClickD(InputHouseFragBase_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.showThirdPopup(view);
  }
}
