package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFragBaseClickB implements View.OnClickListener {
  final InputHouseFragBase_ fragment;
  InputHouseFragBaseClickB(InputHouseFragBase_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.showSelectPopup(view);
  }
}
