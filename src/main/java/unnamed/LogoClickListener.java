/*
 * Click listener for the logo that fires the view model's logo click event and then sends a
 * top-bar logo click to the user journey tracker, in that order.
 */
package unnamed;

import android.view.View;

import com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney.TopBarClickEvent;
import com.valbelio.itvplayer.ui.main.MainViewModel;

public final class LogoClickListener implements View.OnClickListener {

    public final MainViewModel viewModel;

    public LogoClickListener(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View v) {
        viewModel.logoClickEvent.call();
        viewModel.userJourneyTracker.sendUserJourneyEvent(TopBarClickEvent.LogoClickEvent.INSTANCE);
    }
}
