package com.valsazo.meiban.aty.fragment;

import android.view.View;

import com.valsazo.meiban.aty.listeners.OnItemHoverListener;

class InputHouseFrag5ItemListener implements OnItemHoverListener {
  final InputHouseFrag5 fragment;
  
  InputHouseFrag5ItemListener(InputHouseFrag5 fragment) {
    this.fragment = fragment;
  }
  
  @Override
public void onItemEnter(View view, int position) {
	
	}

	@Override
public void onItemExit(View view, int position) {
	    fragment.selectedIndex = position;
	    fragment.actionSheet.show();
	}
  }
