package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFragBaseClickF implements View.OnClickListener {
  final InputHouseFragBase_ fragment;
  InputHouseFragBaseClickF(InputHouseFragBase_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.showFifthPopup(view);
  }
}
