/*
 * Returns true only when report.d().a() is true and the static Crashlytics.m() returns false;
 * otherwise false.
 */
package com.crashlytics.android;

final class s
  implements C
{
  private Crashlytics a;

  s(Crashlytics crashlytics)
  {
    this.a = crashlytics;
  }

  @Override
  public final Object a(as report)
  {
    boolean result;
    if (report.d().a())
    {
      result = !Crashlytics.m();
    }
    else
    {
      result = false;
    }
    return result;
  }
}
