/*
 * Routes every click to toggleSection1 on the InputHouseFragBase_ fragment held since
 * construction, passing the clicked view through unchanged.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFragBaseSection1Click implements View.OnClickListener {
  final InputHouseFragBase_ fragment;
  
  InputHouseFragBaseSection1Click(InputHouseFragBase_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.toggleSection1(view);
  }
}
