/*
 * Records which landlord option is checked in a radio group on InputHouseFrag3.
 */
package com.valsazo.meiban.aty.fragment;

import android.widget.RadioGroup;

import com.valsazo.meiban.R;

class InputHouseFrag3CheckListener implements RadioGroup.OnCheckedChangeListener {
  final InputHouseFrag3 fragment;
  
  InputHouseFrag3CheckListener(InputHouseFrag3 fragment) {
    this.fragment = fragment;
  }
  
  public void onCheckedChanged(final RadioGroup group,int id ) {

	  // Checking R.id.dyz sets landlordType to 0. Any other id in the group sets 1, including -1
	  // when the check is cleared.
	  fragment.landlordType = id == R.id.dyz ? 0 : 1;

  }
}
