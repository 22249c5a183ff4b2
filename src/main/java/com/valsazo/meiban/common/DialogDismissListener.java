/*
 * Clears BaseApp.dialog when the error alert closes, so AddReturnErrorListener builds and shows a
 * new alert for the next failure.
 */
package com.valsazo.meiban.common;

import android.content.DialogInterface;

class DialogDismissListener
  implements DialogInterface.OnDismissListener
{
  final AddReturnErrorListener owner;
  
  DialogDismissListener(AddReturnErrorListener owner)
  {
    this.owner = owner;
  }
  
  public void onDismiss(DialogInterface dialog)
  {
    this.owner.owner.dialog = null;
  }
}
