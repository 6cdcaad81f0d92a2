/*
 * Restart lambda for the tablet subscription header. It stores a factory object along with every
 * argument of one header call, and it makes that call again through the factory when Compose
 * restarts it. Each of the three Function1 actions and the close Function0 is passed through
 * without being called here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactoryTablet;
import com.valbelio.itvplayer.subscription.manage.ScreenType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ManageSubscriptionHeaderComposable implements Function2 {

    public final int                     changedFlags;
    /**
     * The header is an instance method, so the factory must be kept along with the arguments.
     */
    public final ManageSubscriptionComposableFactoryTablet composableFactory;
    public final Modifier                modifier;
    public final String                  title;
    public final ScreenType              screenType;
    public final boolean                 isCompact;
    public final List                    items;
    public final Function1               onPrimaryAction;
    public final Function1               onSecondaryAction;
    public final Function1               onTertiaryAction;
    public final Function0               onClose;

    /**
     * Parameters arrive as screenType then title, and the call passes them back in that same
     * order, while the fields are declared with title before screenType.
     */
    public ManageSubscriptionHeaderComposable(ManageSubscriptionComposableFactoryTablet composableFactory,
                                              Modifier modifier,
                                              ScreenType screenType,
                                              String title,
                                              List items,
                                              boolean isCompact,
                                              Function1 onPrimaryAction,
                                              Function1 onSecondaryAction,
                                              Function1 onTertiaryAction,
                                              Function0 onClose,
                                              int changedFlags) {
        this.composableFactory    = composableFactory;
        this.modifier             = modifier;
        this.screenType           = screenType;
        this.title                = title;
        this.items                = items;
        this.isCompact            = isCompact;
        this.onPrimaryAction      = onPrimaryAction;
        this.onSecondaryAction    = onSecondaryAction;
        this.onTertiaryAction     = onTertiaryAction;
        this.onClose              = onClose;
        this.changedFlags         = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        // The changed value only gets a getClass call, which throws a NullPointerException if
        // Compose passed null but otherwise is not used.
        Composer composer = (Composer) composerObj;
        ((Integer) changed).getClass();
        // The stored flags have bit 1 ORed in so the header is forced to recompose, with no regard
        // to the changed value just passed in.
        int updateChangedFlags =
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The composer and the adjusted flags go last, after the nine stored header arguments.
        composableFactory.ManageSubscriptionHeader(modifier, screenType, title, items, isCompact, onPrimaryAction, onSecondaryAction, onTertiaryAction, onClose, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
