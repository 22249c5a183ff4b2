/*
 * Closes the error alert when its button is pressed, which in turn fires DialogDismissListener;
 * only the timeout alert uses it.
 */
package com.valsazo.meiban.common;

import android.content.DialogInterface;

class DialogOkListener
  implements DialogInterface.OnClickListener
{
  final AddReturnErrorListener owner;
  
  DialogOkListener(AddReturnErrorListener owner)
  {
    this.owner = owner;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
