/*
 * Routes every click to takePhoto on the InputHouseFrag5_ fragment held since construction,
 * ignoring the view.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

class InputHouseFrag5CameraListener implements View.OnClickListener {
  final InputHouseFrag5_ fragment;
  
  InputHouseFrag5CameraListener(InputHouseFrag5_ fragment) {
    this.fragment = fragment;
  }
  
  public void onClick(final View view) {
    fragment.takePhoto();
  }
}
