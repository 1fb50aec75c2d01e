package com.ralneren.g3production.screen;

/**
 * The time clock screen, started with the "PROJECT" extra from the clock icon.
 */
public class TimeClockActivity extends BaseActivity {
}
