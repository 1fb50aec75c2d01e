package com.ralneren.g3production.screen;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Handles the done action of the keyboard for the password field in the
 * login screen by triggering the submit button
 */
class LoginEditorActionListener implements TextView.OnEditorActionListener {
	final LoginActivity activity;

	LoginEditorActionListener(LoginActivity activity) {
		this.activity = activity;
	}

	/**
	 * @apiNote: Function to handle done click event when click the done button
	 * in the key board for the password field in screen
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only the Done action submits. Returning true consumes it, while other actions return
		// false so the default editor handling still runs.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			this.activity.submit.performClick();
			return true;
		} else {
			return false;
		}
	}

}
