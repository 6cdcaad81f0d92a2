/*
 * One-argument function with two modes chosen by kind. Kind 0 maps a continue-watching entity to
 * an item through the captured database's mapper. Any other kind sets the captured string as the
 * content description on a semantics receiver and returns Unit. The type expected of target
 * depends on kind, so a mismatched pair fails with ClassCastException only at invoke time.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.service.ContinueWatchingDatabaseImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappingOrDescriptionFunction implements Function1 {

    /**
     * 0 selects entity mapping; every other value selects content-description mode.
     */
    public final int kind;
    public final Object target;

    public MappingOrDescriptionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                ContinueWatchingDatabaseImpl continueWatchingDatabaseImpl = (ContinueWatchingDatabaseImpl) this.target;
                // getClass throws NullPointerException for a null entity before the mapper is
                // reached.
                argument.getClass();
                return continueWatchingDatabaseImpl.mapper.mapEntityToItem((ContinueWatchingItemEntity) argument);
            default:
                String description = (String) this.target;
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) argument;
                // A null receiver fails here; the description string is passed on without any
                // check.
                semanticsPropertyReceiver.getClass();
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, description);
                // Description mode returns Unit, while mapping mode returns the mapper's result.
                return Unit.INSTANCE;
        }
    }
}
