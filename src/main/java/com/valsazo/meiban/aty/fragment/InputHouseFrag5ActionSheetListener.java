/*
 * Applies the choice made in the photo action sheet of InputHouseFrag5 to the photo at
 * selectedIndex.
 */
package com.valsazo.meiban.aty.fragment;

import com.bigkoo.alertview.OnItemClickListener;

class InputHouseFrag5ActionSheetListener implements OnItemClickListener {
  final InputHouseFrag5 fragment;
  
  InputHouseFrag5ActionSheetListener(InputHouseFrag5 fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(Object o, int i) {
    switch (i) {
      // selectedIndex must already be set, as the long-click listener does before showing the
      // sheet. Item 0 swaps the selected photo with the first, so index 2 moves to index 0. Item 1
      // removes the photo, and any other item does nothing.
      case 0: {
		String firstUrl = fragment.photoUrls.get(0);
		fragment.photoUrls.set(0, fragment.photoUrls.get(fragment.selectedIndex));
		fragment.photoUrls.set(fragment.selectedIndex, firstUrl);
		fragment.photoAdapter.notifyDataSetChanged();

        break;
      }
      case 1: {
        fragment.photoUrls.remove(fragment.selectedIndex);
        fragment.photoAdapter.notifyDataSetChanged();

        break;
      }
    }
  }
}
