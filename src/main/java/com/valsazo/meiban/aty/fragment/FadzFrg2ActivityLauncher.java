/*
 * Click handler that opens a list-picking screen for one field of the FadzFrg2 form. The field is
 * chosen by the request code fixed at construction. Each handled code passes the fragment's
 * current id for that field to buildListIntent. The same code goes to startActivityForResult, so
 * it comes back with the result in the fragment's onActivityResult.
 */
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
    // Codes 0, 1, 3 and 5 pass false and no name. Codes 10, 12, 13 and 14 pass true with the
    // matching stored name. Any other code, such as 2, does nothing.
    switch (requestCode) {
	    default: {
	      break;
	    }
		case 0: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.deliveryId, false, null), requestCode);
			break;
		}
		case 1: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.hourId, false, null), requestCode);
			break;
		}
		case 3: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.paymentId, false, null), requestCode);
			break;
		}
		case 5: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.decorationId, false, null), requestCode);
			break;
		}
		case 10: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.floorId, true, fragment.floorName), requestCode);
			break;
		}
		case 12: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.facilityId, true, fragment.facilityName), requestCode);
			break;
		}
		case 13: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.houseTypeId, true, fragment.houseTypeName), requestCode);
			break;
		}
		case 14: {
			fragment.startActivityForResult(fragment.buildListIntent(requestCode,
					fragment.ownerId, true, fragment.ownerName), requestCode);
			break;
		}
    }
  }
}
