/*
 * A deferred no-argument call whose action is chosen by an int kind, with one payload object cast
 * to the type each kind expects. The kinds cover a notification-payload helper, an ObservableInt
 * built from a toggle's background id, a cookie-policy navigation action, a web view hit-test
 * helper and a list helper.
 */
package unnamed;

import android.webkit.WebView;

import androidx.databinding.ObservableInt;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;
import com.valbelio.itvplayer.ui.common.views.common.ButtonToggle;
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewFragment;
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkFunction0 implements Function0 {
    /**
     * 0 to 3 select specific branches. Any other value runs the list branch.
     */
    public final int kind;
    public final Object payload;

    /**
     * The payload must match the type the chosen kind casts to, or invoke throws
     * ClassCastException.
     */
    public ThunkFunction0(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeNotificationUtils.S((BrazeNotificationPayload) this.payload);
            case 1:
                ButtonToggle buttonToggle = (ButtonToggle) this.payload;
                // A new ObservableInt is created on each call, starting from the toggle's current
                // backgroundId.
                return new ObservableInt(buttonToggle.backgroundId);
            case 2:
                CookiesPolicyReviewFragment cookiesPolicyReviewFragment = (CookiesPolicyReviewFragment) this.payload;
                CookiesPolicyReviewFragment.Companion companion = CookiesPolicyReviewFragment.Companion;
                // Sends the navigate-to-privacy-and-cookie-info action to the fragment's view
                // model and returns Unit.
                cookiesPolicyReviewFragment.getViewModel().onAction(CookiesPolicyReviewViewModel.UiAction.NavigateToPrivacyAndCookieInfo.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return InAppMessageHtmlBaseView$messageWebView$6.f((WebView.HitTestResult) this.payload);
            default:
                // Used for kind 4 and for every kind not matched above.
                return bo.app.c8.a((List) this.payload);
        }
    }
}
