/*
 * Click listener that first calls the static Crashlytics.a(true), then passes true to the stored
 * callback and dismisses the dialog.
 */
package com.crashlytics.android;

import android.content.DialogInterface;

final class y
  implements DialogInterface.OnClickListener
{
  private Crashlytics b;

  private B a;

  y(Crashlytics crashlytics, B callback)
  {
    this.b = crashlytics;
    this.a = callback;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    Crashlytics.a(true);
    this.a.a(true);
    dialog.dismiss();
  }
}
