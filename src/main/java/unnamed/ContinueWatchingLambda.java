/*
 * Function1 with three behaviours chosen by kind, each of which reads the captured target
 * differently. Kind 0 maps a stored continue-watching entity to a domain item through the
 * database's mapper. Kind 1 configures a navigation argument from a login source. Any other kind
 * records the target in inspector info.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import com.valbelio.itvplayer.core.domain.login.LoginSource;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionExtensionKt;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.entities.ContinueWatchingItemEntity;
import com.valbelio.itvplayer.dependencies.android.database.tables.continuewatching.service.ContinueWatchingDatabaseImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinueWatchingLambda implements Function1 {
    /**
     * Only 0 and 1 have their own cases; every other value takes the inspector case.
     */
    public final int kind;
    public final Object target;

    public ContinueWatchingLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object captured = this.target;
        switch (i) {
            case 0:
                ContinueWatchingItemEntity continueWatchingItemEntity = (ContinueWatchingItemEntity) obj;
                // getClass throws NullPointerException on a null entity before the mapper runs.
                continueWatchingItemEntity.getClass();
                return ((ContinueWatchingDatabaseImpl) captured).mapper.mapEntityToItem(continueWatchingItemEntity);
            case 1:
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
                navArgumentBuilder.getClass();
                LoginSource loginSource = (LoginSource) captured;
                // The default value is the enum constant's name, a String, which matches the
                // StringType set next; a LoginSource constant named X gives the default "X".
                navArgumentBuilder.setDefaultValue((Object) loginSource.name());
                navArgumentBuilder.setType(NavType.StringType);
                return Unit.INSTANCE;
            default:
                InspectorInfo inspectorInfo = (InspectorInfo) obj;
                ProvidableCompositionLocal<ImpressionState> localImpressionState = ImpressionExtensionKt.LocalImpressionState;
                inspectorInfo.getClass();
                // The target is stored under the property name "key", so inspector tooling shows
                // it as that modifier's key.
                inspectorInfo.getProperties().set("key", captured);
                return Unit.INSTANCE;
        }
    }
}
