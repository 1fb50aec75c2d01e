/*
 * Click listener that passes true to the stored callback, then dismisses the dialog.
 */
package com.crashlytics.android;

import android.content.DialogInterface;

final class w
  implements DialogInterface.OnClickListener
{
  private B a;

  w(Crashlytics crashlytics, B callback)
  {
    this.a = callback;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.a.a(true);
    dialog.dismiss();
  }
}
