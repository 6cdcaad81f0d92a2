/*
 * Turns the result of a cookie-preferences save into a view event. It reports a success or an
 * error journey event to the view model's tracker, then returns the matching ViewEvent singleton.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.CookieFormEvent;
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesViewModel;

import kotlin.jvm.functions.Function1;

public final class CookieSaveEventMapper implements Function1 {
    /**
     * Fixed at construction, so one instance always maps to the same outcome. The argument to
     * invoke is ignored.
     */
    public final boolean saved;
    public final ManageCookiesViewModel viewModel;

    public CookieSaveEventMapper(boolean saved, ManageCookiesViewModel manageCookiesViewModel) {
        this.saved = saved;
        this.viewModel = manageCookiesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Tracks the outcome of the save and maps it to the matching view event
        if (this.saved) {
            this.viewModel.userJourneyTracker.sendUserJourneyEvent(CookieFormEvent.SaveAndExitCookiesFormSuccessEvent.INSTANCE);
            return ManageCookiesViewModel.ViewEvent.SaveCookiesSuccess.INSTANCE;
        }
        // Any false flag counts as an error. The tracking call comes before the return, so the
        // event is sent even if the caller drops the result.
        this.viewModel.userJourneyTracker.sendUserJourneyEvent(CookieFormEvent.SaveAndExitCookiesFormErrorEvent.INSTANCE);
        return ManageCookiesViewModel.ViewEvent.SaveCookiesError.INSTANCE;
    }
}
