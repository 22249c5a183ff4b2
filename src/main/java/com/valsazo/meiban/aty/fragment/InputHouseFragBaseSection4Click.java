/*
 * Routes every click to toggleSection4 on the InputHouseFragBase_ fragment held since
 * construction, passing the clicked view through unchanged.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFragBaseSection4Click implements View.OnClickListener {
  final InputHouseFragBase_ fragment;
  
  InputHouseFragBaseSection4Click(InputHouseFragBase_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.toggleSection4(view);
  }
}
