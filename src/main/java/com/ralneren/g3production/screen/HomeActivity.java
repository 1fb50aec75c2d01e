package com.ralneren.g3production.screen;

/**
 * The home screen, started with the "PROJECT" extra after sign-in and from the logo of every screen.
 */
public class HomeActivity extends BaseActivity {
}
