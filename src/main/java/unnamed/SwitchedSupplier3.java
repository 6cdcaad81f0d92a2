/*
 * One Function0 class multiplexing eight suppliers, selected by kind, each using field as its
 * captured input. They build the subscription_info.pb DataStore file from a Context, trigger a
 * dialog's primary button, read subscription rails, call library helpers and invoke stored
 * callbacks. The action cases return Unit.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.DataStoreFile;

import com.braze.enums.DataStoreKey;
import com.braze.models.Banner;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel;
import com.valbelio.itvplayer.ui.dialogs.genericdialog.GenericDialogFragment;
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingViewModel;
import com.valbelio.itvplayer.ui.splash.SplashPresenterImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedSupplier3 implements Function0 {
    public final Object field;
public final int kind;
    public SwitchedSupplier3(Object field, int kind) {
        this.kind = kind;
this.field = field;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 are handled explicitly. 7 and every other value treat field as a List.
        switch(kind) {
            case 0:
            // Returns the File for subscription_info.pb in the app's datastore directory.
            return DataStoreFile.dataStoreFile((Context) field, "subscription_info.pb");
            case 1: {
                GenericDialogFragment fragment = (GenericDialogFragment) field;
                // Reading Companion only touches the class; the action is the button-click call
                // that follows.
                GenericDialogFragment.Companion companion = GenericDialogFragment.Companion;
                fragment.onDialogPrimaryButtonClicked();
                return Unit.INSTANCE;
            }
            case 2:
            // Reads the rails from the view model's UI state each time this runs.
            return ((ManageSubscriptionViewModel) field).getUiState().getRails();
            case 3:
            return ServerConfigDataStoreProvider$Companion.d((DataStoreKey) field);
            case 4: {
                Function0 function = (Function0) field;
                SplashPresenterImpl.Companion companion = SplashPresenterImpl.Companion;
                function.invoke();
                return Unit.INSTANCE;
            }
            case 5:
            ((Function1) this.field).invoke(WhoIsWatchingViewModel.UiAction.OnDoneAction.INSTANCE);
            return Unit.INSTANCE;
            case 6:
            return bo.app.g0.b((Banner) field);
            default:
            return bo.app.qc.c((List) field);
        }
    }
}
