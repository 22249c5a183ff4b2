package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFragBaseClickE implements View.OnClickListener {
  final InputHouseFragBase_ fragment;
  
  InputHouseFragBaseClickE(InputHouseFragBase_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.showFourthPopup(view);
  }
}
