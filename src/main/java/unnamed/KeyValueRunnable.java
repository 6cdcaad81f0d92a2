/*
 * Runnable that delivers a stored key and value to a destination chosen by kind. Kind 0 sets a
 * Crashlytics custom key through the core's h field. Any other kind passes the target activity,
 * key and value to KindredWebViewActivity$configure$1.a.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.lorveren.browser_sdk.onboarding.KindredWebViewActivity;
import com.lorveren.browser_sdk.onboarding.KindredWebViewActivity$configure$1;

/** Passes a key and a value to the target selected by {@code kind}. */
public final class KeyValueRunnable implements Runnable {

  public final String key;

  public final String value;

  public final Object target;

  public final int kind;

  public KeyValueRunnable(String key, String value, int kind, Object target) {
    this.key = key;
    this.value = value;
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        {
          final var crashlyticsCore = (CrashlyticsCore) this.target;
          final com.google.firebase.crashlytics.internal.common.c metadata = crashlyticsCore.h;
          try {
            // setCustomKey may throw IllegalArgumentException, and the catch below decides whether
            // it propagates.
            metadata.d.setCustomKey(this.key, this.value);
          } catch (IllegalArgumentException e) {
            Context context = metadata.a;
            // Debuggable apps see the failure; others only log it.
            if (context != null && CommonUtils.isAppDebuggable(context)) {
              throw e;
            }
            Logger.getLogger().e("Attempting to set custom attribute with null key, ignoring.");
          }
          return;
        }
      default:
        KindredWebViewActivity$configure$1.a((KindredWebViewActivity) this.target, this.key, this.value);
        return;
    }
  }
}
