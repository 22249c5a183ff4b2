package com.valsazo.meiban.common;

import android.content.DialogInterface;

class DialogOkListener
  implements DialogInterface.OnClickListener
{
  final AddReturnErrorListener owner;
  
  DialogOkListener(AddReturnErrorListener paramAddReturnErrorListener)
  {
    this.owner = paramAddReturnErrorListener;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
