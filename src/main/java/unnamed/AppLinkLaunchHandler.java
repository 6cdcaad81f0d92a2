/*
 * Receives a deep link and asks the captured view model's navigator to relaunch the app with that
 * link's URI string, then returns Unit.
 */
package unnamed;

import com.valbelio.itvplayer.ui.deeplinks.DeepLink;
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppLinkLaunchHandler implements Function1 {
    public final AppLinkViewModel viewModel;

    public AppLinkLaunchHandler(AppLinkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a DeepLink; any other type fails the cast.
        DeepLink link = (DeepLink) obj;
        this.viewModel.navigator.relaunchApplicationWithAppLink(link.getUriString());
        return Unit.INSTANCE;
    }
}
