/*
 * Fragment-result handler that receives a request key and a result bundle. It calls the fragment's
 * primary-button action when the bundle reports that cookie preferences were saved.
 */
package unnamed;

import android.os.Bundle;

import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CookiesPolicyResultHandler implements Function2 {
    public final CookiesPolicyReviewFragment fragment;

    public CookiesPolicyResultHandler(CookiesPolicyReviewFragment cookiesPolicyReviewFragment) {
        this.fragment = cookiesPolicyReviewFragment;
    }

    public final Object invoke(Object obj, Object obj2) {
        String requestKey = (String) obj;
        Bundle bundle = (Bundle) obj2;
        CookiesPolicyReviewFragment.Companion companion = CookiesPolicyReviewFragment.Companion;
        // getBoolean yields false when the key is absent, so a bundle without this flag does
        // nothing.
        if (bundle.getBoolean("COOKIES_PREFERENCES_SAVED_RESULT")) {
            this.fragment.onDialogPrimaryButtonClicked();
        }
        return Unit.INSTANCE;
    }
}
