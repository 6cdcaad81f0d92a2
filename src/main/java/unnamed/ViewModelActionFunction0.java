/*
 * Implements Function0 with three actions chosen by kind. Kind 0 runs a wrapped Function0, and
 * kind 1 sends the delete-profile screen-opened event. Any other kind reads the home screen's
 * current UI state and returns its sections.
 */
package unnamed;

import com.valbelio.itvplayer.feature.home.HomeViewModel;
import com.valbelio.itvplayer.ui.profile.edit.deleteprofile.DeleteProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionFunction0 implements Function0 {
    public final int kind;
    public final Object receiver;

    public ViewModelActionFunction0(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                ((Function0) receiver).invoke();
                return Unit.INSTANCE;
            case 1:
                ((DeleteProfileViewModel) receiver).sendScreenOpenedEvent();
                return Unit.INSTANCE;
            default:
                Object obj = ((HomeViewModel) receiver).uiStateFlow.getValue();
                HomeViewModel.UiState.Content content = null;
                if (obj instanceof HomeViewModel.UiState.Content) {
                    content = (HomeViewModel.UiState.Content) obj;
                }
                // Returns null when the current state is not Content; otherwise returns the
                // sections of the current state without waiting for updates.
                return content != null ? content.getSections() : null;
        }
    }
}
