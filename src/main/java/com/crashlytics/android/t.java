/*
 * Returns true unless the context is an Activity and l() on the stored instance is true; then a
 * static Crashlytics call with report.d() decides.
 */
package com.crashlytics.android;

import android.app.Activity;
import android.content.Context;

final class t
  implements C
{
  private Crashlytics b;
  private Context a;

  t(Crashlytics crashlytics, Context context)
  {
    this.b = crashlytics;
    this.a = context;
  }

  @Override
  public final Object a(as report)
  {
    return this.a instanceof Activity && this.b.l() ? Crashlytics.access$3400(this.b, this.a, report.d()) : true;
  }
}
