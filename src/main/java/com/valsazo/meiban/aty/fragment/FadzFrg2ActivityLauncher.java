package com.valsazo.meiban.aty.fragment;

import android.view.View;

class FadzFrg2ActivityLauncher implements View.OnClickListener {
  final FadzFrg2 fragment;

  final int requestCode;
  
  FadzFrg2ActivityLauncher(FadzFrg2 fragment , int requestCode) {
    this.fragment = fragment;
    this.requestCode = requestCode;
  }
  
  public void onClick(final View view) {
    switch (requestCode) {
	    default: {
	      break;
	    }
		case 0: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.options0, false, null), requestCode);
			break;
		}
		case 1: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.options1, false, null), requestCode);
			break;
		}
		case 3: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.options3, false, null), requestCode);
			break;
		}
		case 5: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.options5, false, null), requestCode);
			break;
		}
		case 10: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.options10, true, fragment.selected10), requestCode);
			break;
		}
		case 12: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.options12, true, fragment.selected12), requestCode);
			break;
		}
		case 13: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.options13, true, fragment.selected13), requestCode);
			break;
		}
		case 14: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.options14, true, fragment.selected14), requestCode);
			break;
		}
    }
  }
}
