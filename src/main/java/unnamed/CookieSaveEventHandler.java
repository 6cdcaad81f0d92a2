/*
 * Maps the outcome of a cookie save to a view event and records it: a true flag sends the
 * accept-all success journey event and yields SaveCookiesSuccess, and a false flag sends the error
 * event and yields SaveCookiesError.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieFormEvent;
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesViewModel;

import kotlin.jvm.functions.Function1;

public final class CookieSaveEventHandler implements Function1 {
    public final boolean acceptAll;
    public final ManageCookiesViewModel viewModel;

    public CookieSaveEventHandler(boolean acceptAll, ManageCookiesViewModel manageCookiesViewModel) {
        this.acceptAll = acceptAll;
        this.viewModel = manageCookiesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ManageCookiesViewModel.ViewEvent viewEvent = (ManageCookiesViewModel.ViewEvent) value;
        if (this.acceptAll) {
            // In both branches the tracking event is sent before the view event is returned.
            this.viewModel.journeyTracker.sendUserJourneyEvent(CookieFormEvent.AcceptAllCookiesFormSuccessEvent.INSTANCE);
            return ManageCookiesViewModel.ViewEvent.SaveCookiesSuccess.INSTANCE;
        }
        this.viewModel.journeyTracker.sendUserJourneyEvent(CookieFormEvent.AcceptAllCookiesFormErrorEvent.INSTANCE);
        return ManageCookiesViewModel.ViewEvent.SaveCookiesError.INSTANCE;
    }
}
