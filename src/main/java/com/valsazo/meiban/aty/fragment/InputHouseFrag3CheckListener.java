package com.valsazo.meiban.aty.fragment;

import android.widget.RadioGroup;

class InputHouseFrag3CheckListener implements RadioGroup.OnCheckedChangeListener {
  final InputHouseFrag3 fragment;
  
  InputHouseFrag3CheckListener(InputHouseFrag3 fragment) {
    this.fragment = fragment;
  }
  
  public void onCheckedChanged(final RadioGroup group,int id ) {

	  fragment.landlordType = id ;

  }
}
