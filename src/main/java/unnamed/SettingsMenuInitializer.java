/*
 * Kotlin callback that takes a Boolean and asks the captured profile view model to set up its
 * settings menu from the captured item list with that flag.
 */
package unnamed;

import com.valbelio.itvplayer.ui.profile.main.ProfileViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsMenuInitializer implements Function1 {
    public final ProfileViewModel viewModel;
    public final List menuItems;

    public SettingsMenuInitializer(ProfileViewModel profileViewModel, List list) {
        this.viewModel = profileViewModel;
        this.menuItems = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, before the view model is called.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        this.viewModel.initializeSettingsMenuList(this.menuItems, booleanValue);
        return Unit.INSTANCE;
    }
}
