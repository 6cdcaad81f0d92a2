/*
 * Click action for editing a profile name that sends the view model's tracking event and then
 * reports the name and the child flag to a callback.
 */
package unnamed;

import com.valbelio.itvplayer.ui.profile.edit.main.EditProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditProfileNameClickAction implements Function0 {

    public final EditProfileViewModel viewModel;
    public final Function2            onResult;
    public final String               name;

    public EditProfileNameClickAction(EditProfileViewModel viewModel, Function2 onResult, String name) {
        this.viewModel = viewModel;
        this.onResult  = onResult;
        this.name      = name;
    }

    @Override
    public final Object invoke() {
        viewModel.sendEventOnEditProfileNameClick();
        // Read after the event is sent, then passed with the name, so the callback gets (name,
        // isChild) in that order.
        Boolean isChild = viewModel.isChild();
        onResult.invoke(name, isChild);
        return Unit.INSTANCE;
    }
}
