/*
 * Handles error events from a biometric prompt's view model and decides how the fragment reacts.
 * It first normalises the error code. Below API 29 it may switch to device-credential
 * authentication. Otherwise it either reports the error right away or shows the message and
 * reports it after a delay. Every handled event ends by passing null to the view model's b(), so
 * this observer must run on the fragment that owns that view model.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricViewModel;
import androidx.biometric.R;
import androidx.lifecycle.Observer;

public final class BiometricStateObserver implements Observer {
    public final BiometricFragment fragment;

    public BiometricStateObserver(BiometricFragment biometricFragment) {
        this.fragment = biometricFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ErrorEvent errorEvent = (ErrorEvent) obj;
        if (errorEvent != null) {
            // Codes 1–5 and 7–15 pass through unchanged. Any other code, such as 0, 6 or 16, is
            // replaced below.
            int errorCode = errorEvent.code;
            CharSequence charSequence = errorEvent.message;
            // Unrecognised error codes are mapped to 8.
            if (errorCode != 1 && errorCode != 2 && errorCode != 3 && errorCode != 4 && errorCode != 5 && errorCode != 7 && errorCode != 8 && errorCode != 9 && errorCode != 10 && errorCode != 11 && errorCode != 12) {
                switch (errorCode) {
                    case 13:
                    case 14:
                    case 15:
                        break;
                    default:
                        errorCode = 8;
                        break;
                }
            }
            BiometricFragment biometricFragment = this.fragment;
            Context context = biometricFragment.getContext();
            int sdkInt = Build.VERSION.SDK_INT;
            boolean useCredentialFallback = false;
            // The credential fallback is considered only below API 29, only for codes 7 and 9, and
            // only while the fragment still has a context.
            if (sdkInt < 29 && (errorCode == 7 || errorCode == 9) && context != null) {
                KeyguardManager keyguardManager = KeyguardHelper.getKeyguardManager(context);
                // The fallback needs a keyguard manager that reports a secure device, and the c.b
                // check on the view model's a() value must also pass.
                useCredentialFallback = (keyguardManager != null && KeyguardHelper.isDeviceSecure(keyguardManager))
                        && androidx.biometric.c.b(biometricFragment.b_3.a());
            }
            // When the fallback is taken, f() is the only fragment call before the final reset,
            // and no error message is reported.
            if (useCredentialFallback) {
                biometricFragment.f();
            } else if (biometricFragment.e()) {
                if (charSequence == null) {
                    // A message is looked up from the code only when the event carried none, so an
                    // explicit message always wins.
                    charSequence = androidx.biometric.i.a(biometricFragment.getContext(), errorCode);
                }
                BiometricViewModel biometricViewModel = biometricFragment.b_3;
                // For code 5 the fragment is always dismissed, but h() is called first only when
                // the view model's j is 0 or 3.
                if (errorCode == 5) {
                    int state = biometricViewModel.j;
                    if (state == 0 || state == 3) {
                        biometricFragment.h(errorCode, charSequence);
                    }
                    biometricFragment.dismiss();
                } else {
                    // Once u is set, later errors skip the on-screen message and the delay and go
                    // straight to g().
                    if (biometricViewModel.u) {
                        biometricFragment.g(errorCode, charSequence);
                    } else {
                        // The message is shown first, and DelayedAuthStarter later receives the
                        // same code and text through the handler.
                        biometricFragment.j(charSequence);
                        Handler handler = biometricFragment.a;
                        DelayedAuthStarter delayedAuthStarter = new DelayedAuthStarter(biometricFragment, errorCode, charSequence);
                        Context fragmentContext = biometricFragment.getContext();
                        // Devices listed for API 28 hide the fingerprint dialog instantly; others wait.
                        int delay = 2000;
                        if (fragmentContext != null) {
                            String model = Build.MODEL;
                            if (sdkInt == 28 && model != null) {
                                String[] prefixes = fragmentContext.getResources().getStringArray(R.array.hide_fingerprint_instantly_prefixes);
                                for (String prefix : prefixes) {
                                    if (model.startsWith(prefix)) {
                                        delay = 0;
                                        break;
                                    }
                                }
                            }
                        }
                        handler.postDelayed(delayedAuthStarter, delay);
                    }
                    // Set after either path, so only the first error that reaches this branch gets
                    // the delayed treatment.
                    biometricFragment.b_3.u = true;
                }
            } else {
                // Used when e() is false. With no message, the text is the default error string, a
                // space and the code, for example "<default text> 8".
                biometricFragment.g(errorCode, charSequence != null ? charSequence : biometricFragment.getString(R.string.default_error_msg) + " " + errorCode);
            }
            // Runs after every branch, including the fallback and the dismiss paths.
            biometricFragment.b_3.b(null);
        }
    }
}
