/*
 * Tap listener for the InputHouseFrag5 photo list. A plain tap does nothing, while a long tap
 * selects that photo and opens the action sheet.
 */
package com.valsazo.meiban.aty.fragment;

import android.view.View;

import com.valsazo.meiban.aty.listeners.OnItemTapListener;

class InputHouseFrag5ItemListener implements OnItemTapListener {
  final InputHouseFrag5 fragment;
  
  InputHouseFrag5ItemListener(InputHouseFrag5 fragment) {
    this.fragment = fragment;
  }
  
  @Override
public void onItemClick(View view, int position) {
	
	}

	@Override
public void onItemLongClick(View view, int position) {
	    // The index is stored before the sheet opens because the sheet's handler reads it to pick
	    // the photo.
	    fragment.selectedIndex = position;
	    fragment.actionSheet.show();
	}
  }
