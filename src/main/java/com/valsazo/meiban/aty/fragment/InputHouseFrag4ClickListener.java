/*
 * Click handler that calls openPicker on the InputHouseFrag4_ fragment for each click on its view.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFrag4ClickListener implements View.OnClickListener {
  final InputHouseFrag4_ fragment;
  
  InputHouseFrag4ClickListener(InputHouseFrag4_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.openPicker();
  }
}
