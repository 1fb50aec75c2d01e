package com.ralneren.g3production.screen;

/**
 * The schedule screen, started with the "PROJECT" extra from the calendar icon.
 */
public class MyScheduleActivity extends BaseActivity {
}
