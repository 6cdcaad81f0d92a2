/*
 * Bundles four unrelated one-argument Kotlin functions selected by kind: two no-op input
 * callbacks, a navigation step that moves up to the parent graph, and a test for the
 * all-categories entry.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.internal.NavControllerImpl;

import com.valbelio.itv.core.player.bottombar.ui.ComposableSingletons$SeekBarKt;
import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.core.model.feed.CategoryId;
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;
import com.valbelio.itvplayer.registration.ComposableSingletons$EmailEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckFunction1 implements Function1 {
    public final int kind;

    public CheckFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case calls getClass on the argument first, which throws NullPointerException for
        // null input before any other work.
        switch (this.kind) {
            case 0:
                InputFieldState state = (InputFieldState) obj;
                ComposableSingletons$EmailEntryScreenKt emailEntrySingletons = ComposableSingletons$EmailEntryScreenKt.INSTANCE;
                state.getClass();
                return Unit.INSTANCE;
            case 1:
                String text = (String) obj;
                ComposableSingletons$SeekBarKt seekBarSingletons = ComposableSingletons$SeekBarKt.INSTANCE;
                text.getClass();
                return Unit.INSTANCE;
            case 2:
                NavDestination destination = (NavDestination) obj;
                NavControllerImpl.Companion companion = NavControllerImpl.Companion;
                destination.getClass();
                NavGraph parent = destination.getParent();
                boolean isStartDestination = false;
                // The parent is returned only when this destination is the parent's start
                // destination; for example a parent whose start id is 5 yields the parent for
                // destination id 5 and null for id 7, and a destination with no parent also yields
                // null.
                if (parent != null && parent.getStartDestinationId() == destination.getId()) {
                    isStartDestination = true;
                }
                if (isStartDestination) {
                    return destination.getParent();
                }
                return null;
            // Every kind other than 0, 1 and 2 lands here, so the argument must then be a
            // CategoryDomainEntity.
            default:
                CategoryDomainEntity category = (CategoryDomainEntity) obj;
                category.getClass();
                return Boolean.valueOf(category.getId() == CategoryId.ALL);
        }
    }
}
