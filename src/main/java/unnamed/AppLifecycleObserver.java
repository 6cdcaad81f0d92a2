/*
 * Drives session, analytics, subscription-offer and billing side effects from app-wide lifecycle
 * events, reaching each through the ItvPlayerApplication passed in. The observer keeps no state
 * beyond that reference, and it acts only once it is registered on a lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.app.ItvPlayerApplication;
import com.valbelio.itvplayer.core.domain.billing.BillingRepository;
import com.valbelio.itvplayer.core.domain.devflags.DevFlags;
import com.valbelio.itvplayer.data.billing.AmazonBillingRepository;

public final class AppLifecycleObserver implements LifecycleEventObserver {
    public final ItvPlayerApplication application;

    public AppLifecycleObserver(ItvPlayerApplication itvPlayerApplication) {
        this.application = itvPlayerApplication;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        int i = ItvPlayerApplication.$stable;
        lifecycleOwner.getClass();
        event.getClass();
        // The switch keys on the enum's ordinal, and ordinals 0, 3, 5 and 6 (ON_CREATE, ON_PAUSE,
        // ON_DESTROY, ON_ANY) fall to default and do nothing.
        int ordinal = event.ordinal();
        ItvPlayerApplication itvPlayerApplication = this.application;
        switch (ordinal) {
            case 1: // ON_START
                // The flag is set on every start, so the email-verification prompt is re-armed
                // each time the app comes to the foreground.
                itvPlayerApplication.getUserSession().setShouldPromptUserForEmailVerificationThisSession(true);
                itvPlayerApplication.getConvivaAnalyticsWrapper().reportAppForegrounded();
                // Offers are started here and stopped on ON_STOP under the same flag check, so the
                // two calls pair up only while the flag reads the same at both events.
                if (itvPlayerApplication.getDevFlagsProvider().isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
                    itvPlayerApplication.getSubscriptionOffersRepository().start();
                }
                break;
            case 2: // ON_RESUME
                // Only the Amazon billing repository is refreshed on resume, and any other
                // implementation is left untouched.
                if (itvPlayerApplication.getBillingRepository() instanceof AmazonBillingRepository) {
                    BillingRepository billingRepository = itvPlayerApplication.getBillingRepository();
                    billingRepository.getClass();
                    ((AmazonBillingRepository) billingRepository).refresh();
                    return;
                }
                break;
            case 4: // ON_STOP
                itvPlayerApplication.getConvivaAnalyticsWrapper().reportAppBackgrounded();
                if (itvPlayerApplication.getDevFlagsProvider().isDevFlagEnabled(DevFlags.ACCOUNT_MANAGER)) {
                    itvPlayerApplication.getSubscriptionOffersRepository().stop();
                    return;
                }
                break;
            default:
                break;
        }
    }
}
