/*
 * Routes every click to showDescriptionDialog on the InputHouseFrag2_ fragment held since
 * construction, ignoring the clicked view.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFrag2DescriptionListener implements View.OnClickListener {
  final InputHouseFrag2_ fragment;
  
  InputHouseFrag2DescriptionListener(InputHouseFrag2_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.showDescriptionDialog();
  }
}
