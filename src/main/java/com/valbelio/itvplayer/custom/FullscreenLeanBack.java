package com.valbelio.itvplayer.custom;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * TV Fullscreen handler.
 *
 * Turns on fulscreen leanback feature on various Android devices. 
 *
 */
public class FullscreenLeanBack {
	/**
	 * isLowProfileJb compares for exact equality with these flags, so any extra or missing flag
	 * makes isLowProfile return false.
	 */
	private static final int LOW_PROFILE_FLAGS = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN
			| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

	/**
	 * Make the activity full screen likely to be used on the player screen.
	 *
	 * @param aActivity
	 */
	public static void setActivityFullscreen(final Activity aActivity) {
		if (aActivity != null) {
			// System UI visibility is changed on the UI thread, so this may be called from any
			// thread; the legacy check also runs there.
			aActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (isLegacyExperience(aActivity)) {
						setActivityFullscreenIcs(aActivity);
					} else {
						setActivityFullscreenJb(aActivity);
					}
				}
			});

		}
	}

	/**
	 * Quiet mode. Applies the low profile flags, unless the legacy experience is used.
	 *
	 * @param aActivity
	 */
	public static void setActivityLowProfile(final Activity aActivity) {
		if (aActivity != null) {
			// On legacy devices low profile is a no-op, so only the fullscreen window flag can
			// apply there.
			if (!isLegacyExperience(aActivity)) {
				final Activity activity = aActivity;
				aActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						setActivityLowProfileJb(activity);
					}
				});
			}
		}
	}

	/**
	 * Show all system ui as per the loud mode
	 * @param aActivity
	 */
	public static void setActivityShowAll(final Activity aActivity) {
		if (aActivity != null) {
			if (!isLegacyExperience(aActivity)) {
				final Activity activity = aActivity;
				aActivity.runOnUiThread(new Runnable() {
					@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
					@Override
					public void run() {
						// Keeps the layout flags so content stays laid out behind the bars,
						// clearing only the flags that hide or dim them.
						activity.getWindow().getDecorView().setSystemUiVisibility(
								View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
					}
				});
			}
		}
	}

	/**
	 * Checks if the legacy layout rules are needed: on API 15 or lower, or when the device has a permanent menu key.
	 * @param aActivity a context object for determining for menu info
	 * @return true if we need to use the legacy android experience
	 */
	public static boolean isLegacyExperience(Activity aActivity) {
		 return Build.VERSION.SDK_INT <= 15
				|| ViewConfiguration.get(aActivity).hasPermanentMenuKey();
	}

	/**
	 * Checks if the system is in low profile.
	 * @param aActivity
	 * @return
	 */
	public static boolean isLowProfile(Activity aActivity) {
		// The short-circuit means the decor view is only read when the legacy rules do not apply.
		return !isLegacyExperience(aActivity) &&isLowProfileJb(aActivity);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private static void setActivityFullscreenJb(Activity aActivity) {
		if (aActivity != null) {
			// These flags include HIDE_NAVIGATION and lack LAYOUT_FULLSCREEN, so after this call
			// isLowProfile returns false.
			aActivity.getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
		}
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private static void setActivityLowProfileJb(Activity aActivity) {
		if (aActivity != null) {
			aActivity.getWindow().getDecorView().setSystemUiVisibility(LOW_PROFILE_FLAGS);
		}
	}

	private static void setActivityFullscreenIcs(Activity aActivity) {
		if (aActivity != null) {
			// The legacy path only adds the window fullscreen flag; nothing here clears it again.
			aActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private static boolean isLowProfileJb(Activity aActivity) {
		if (aActivity == null) {
			throw new RuntimeException("Requested decor view visibility, but supplied activity is null");
		}
		View decorViewJb = aActivity.getWindow().getDecorView();
		return decorViewJb.getSystemUiVisibility() == LOW_PROFILE_FLAGS; // Magic number = 1541
	}
}
