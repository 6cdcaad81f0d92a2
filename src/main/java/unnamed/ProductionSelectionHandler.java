/*
 * Runs one of three single-argument actions, picked by the kind given at construction. Kind 0
 * tries to play a selected production from the fragment and returns Unit. Kind 1 maps a list of
 * offline production entities into items. Any other kind passes a route string back from the PIN
 * entry screen. The target and argument must match the kind, or the casts fail.
 */
package unnamed;

import androidx.navigation.NavHostController;

import com.valbelio.itvplayer.core.domain.features.playback.PlayProductionAttempt;
import com.valbelio.itvplayer.core.model.feed.Production;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.entities.OfflineProductionItemEntity;
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.service.OfflineProductionDatabaseServiceImpl;
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxMyItvxFragment;
import com.valbelio.itvplayer.ui.profile.main.ProfileNavHostKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductionSelectionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ProductionSelectionHandler(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Object production;
        int n = this.kind;
        Object target = this.target;
        switch (n) {
            case 0:
                ItvxMyItvxFragment fragment = (ItvxMyItvxFragment) target;
                Production availableProduction = (Production) value;
                // A null production means nothing is pending, so no play attempt is made.
                if (availableProduction == null) {
                    production = Unit.INSTANCE;
                } else {
                    // The attempt carries whether audio-description mode is on in persistent
                    // storage at this moment.
                    fragment.getMainScreenNavigator().tryToPlay(new PlayProductionAttempt(availableProduction, fragment.getPersistentStorageReader().isAudioDescriptionModeEnabled(), null, 4, null));
                    // After the play attempt, the view model's pending production is cleared.
                    fragment.getContinueWatchingViewModel().clearProductionToPlay();
                    production = Unit.INSTANCE;
                }
                return production;
            case 1:
                OfflineProductionDatabaseServiceImpl impl = (OfflineProductionDatabaseServiceImpl) target;
                List entities = (List) value;

                // A null list fails here with NullPointerException before mapping begins.
                entities.getClass();
                // The list is sized in advance from the input, with 10 as the fallback.
                List arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(entities, 10));
                // Each entity gives exactly one item, in input order; an empty list gives an empty
                // result.
                for (OfflineProductionItemEntity entity : (Iterable<OfflineProductionItemEntity>) entities) {
                    arrayList.add(impl.offlineProductionItemMapper.mapToOfflineProductionItem(entity));
                }
                List results = (List) arrayList;
                return results;
            default:
                NavHostController navHostController = (NavHostController) target;
                String route = (String) value;

                route.getClass();
                // Acts only when the current route starts with "enter_pin/". The value is stored
                // as a result on the previous back stack entry and the PIN screen is popped, so
                // the screen below can read it. On any other route the value is ignored.
                if (ProfileNavHostKt.isCurrentRoutePrefixed(navHostController, "enter_pin/")) {
                    ProfileNavHostKt.setEnterPinResult(navHostController.getPreviousBackStackEntry(), route);
                    navHostController.popBackStack();
                }
                return Unit.INSTANCE;
        }
    }
}
