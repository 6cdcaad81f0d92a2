package com.valbelio.itvplayer.custom;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.accessibility.AccessibilityEvent;

/**
 * Dialog that is kept quiet for the accessibility screen reader by overriding
 * dispatchPopulateAccessibilityEvent.
 *
 */
public class AccessibilityQuietDialog extends Dialog {

	public AccessibilityQuietDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Returning true reports the event as fully populated, so the dialog's child views never add
	 * their text to it.
	 */
	@Override
	public boolean dispatchPopulateAccessibilityEvent(@NonNull AccessibilityEvent event) {
		//Make this dialog quiet
		return true;
	}
}
