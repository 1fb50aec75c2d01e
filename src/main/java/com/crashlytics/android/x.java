/*
 * Click listener that passes false to the stored callback, then dismisses the dialog.
 */
package com.crashlytics.android;

import android.content.DialogInterface;

final class x
  implements DialogInterface.OnClickListener
{
  private B a;

  x(Crashlytics crashlytics, B callback)
  {
    this.a = callback;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.a.a(false);
    dialog.dismiss();
  }
}
