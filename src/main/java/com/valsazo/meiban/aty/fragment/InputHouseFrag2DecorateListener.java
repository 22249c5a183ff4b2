/*
 * Routes every click to pickDecorate on the InputHouseFrag2_ fragment held since construction,
 * ignoring the view.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFrag2DecorateListener implements View.OnClickListener {
  final InputHouseFrag2_ fragment;
  
  InputHouseFrag2DecorateListener(InputHouseFrag2_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.pickDecorate();
  }
}
