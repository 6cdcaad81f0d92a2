/*
 * Composable content lambda shared by two screens, with mode set by the constructor that ran. Mode
 * 0 renders the magic-link sign-in route; mode 1 renders the search grid header. Both paths follow
 * the Compose group protocol: skip when allowed, otherwise open an optional trace, emit content
 * and close the trace. Fields are loosely typed and cast inside invoke, so the constructor decides
 * which casts succeed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewKt;
import com.valbelio.itvplayer.feature.search.SearchScreenKt;
import com.valbelio.itvplayer.feature.search.SearchViewModel;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkScreenKt;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkScreenKt$c;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MagicLinkOrSearchContent implements Function2 {
    public final int mode;
    public final Object stateOrQuery;
    public final ViewModel viewModel;
    public final Object modifierOrItems;
    public final boolean flag;
    public final WindowInfo windowInfo;

    /**
     * Search constructor: query, search view model and item list. It sets mode 1.
     */
    public MagicLinkOrSearchContent(String stateOrQuery, SearchViewModel viewModel, List modifierOrItems, boolean flag, WindowInfo windowInfo) {
        mode = 1;
        this.stateOrQuery = stateOrQuery;
        this.viewModel = viewModel;
        this.modifierOrItems = modifierOrItems;
        this.flag = flag;
        this.windowInfo = windowInfo;
    }

    /**
     * Magic-link constructor: UI state, window info, view model and modifier. It sets mode 0.
     */
    public MagicLinkOrSearchContent(boolean flag, MagicLinkViewModel.MagicLinkUIState stateOrQuery, WindowInfo windowInfo, MagicLinkViewModel viewModel, Modifier modifierOrItems) {
        mode = 0;
        this.flag = flag;
        this.stateOrQuery = stateOrQuery;
        this.windowInfo = windowInfo;
        this.viewModel = viewModel;
        this.modifierOrItems = modifierOrItems;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedValue) {
        int mode = this.mode;
        Object modifierOrItems = this.modifierOrItems;
        ViewModel viewModel = this.viewModel;
        Object stateOrQuery = this.stateOrQuery;
        switch (mode) {
            case 0:
                {
                    MagicLinkViewModel.MagicLinkUIState state = (MagicLinkViewModel.MagicLinkUIState) stateOrQuery;
                    MagicLinkViewModel model = (MagicLinkViewModel) viewModel;
                    Modifier modifier = (Modifier) modifierOrItems;
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedValue;
                    // When the low two bits of the changed value equal 2 and the composer reports
                    // skipping, the whole group is skipped. For example 6 & 3 = 2.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Trace start and end sit behind the same check, so tooling always sees
                        // balanced events.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1116841196, intValue, -1,
                                    "com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkRoute.<anonymous> (MagicLinkScreen.kt:91)");
                        }
                        // A false flag shows the full magic-link screen. A true flag shows only a
                        // loading view, and only while the state is loading.
                        if (!flag) {
                            // Every replace group opened in a branch must be closed in that same
                            // branch, or the composer's group structure is corrupted.
                            composer.startReplaceGroup(1295609557);
                            boolean changedInstance = composer.changedInstance(model);
                            Object remembered = composer.rememberedValue();
                            // The event handler is kept in the composer's remembered slot. It is
                            // rebuilt only when the view model instance changes or nothing has
                            // been stored yet, so recompositions reuse the same function object.
                            if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                                // Function reference to the view model's handleEvent, which takes
                                // an input event and returns a coroutine Job.
                                MagicLinkScreenKt$c handleEvent = new MagicLinkScreenKt$c(1, model, MagicLinkViewModel.class,
                                        "handleEvent",
                                        "handleEvent(Lcom/valbelio/itvplayer/registration/signin/magiclink/MagicLinkViewModel$MagicLinkInputEvent;)Lkotlinx/coroutines/Job;",
                                        8);
                                composer.updateRememberedValue(handleEvent);
                                remembered = handleEvent;
                            }
                            Function1 function = (Function1) remembered;
                            int i = WindowInfo.$stable << 3;
                            MagicLinkScreenKt.MagicLinkScreen(state, windowInfo, function, modifier, composer, i, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1295826898);
                            // Both outcomes open an inner group under a different key. The two
                            // endReplaceGroup calls below therefore balance either way; the
                            // non-loading path emits nothing.
                            if (state.isLoading()) {
                                composer.startReplaceGroup(1295862145);
                                LoadingViewKt.LoadingView(null, null, 0, composer, 0, 7);
                            } else {
                                composer.startReplaceGroup(1291496942);
                            }
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    // Returns Unit whether the group was skipped or composed.
                    return Unit.INSTANCE;
                }
            default:
                {
                    String s = (String) stateOrQuery;
                    SearchViewModel model = (SearchViewModel) viewModel;
                    List list = (List) modifierOrItems;
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedValue;
                    // Same skip rule as the magic-link path.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(595852422, intValue, -1,
                                    "com.valbelio.itvplayer.feature.search.SearchContent.<anonymous>.<anonymous> (SearchScreen.kt:248)");
                        }
                        int i = WindowInfo.$stable << 12;
                        // The search path has no conditional content. Unless skipped, it always
                        // emits the header with the captured query, view model, items, flag and
                        // window info.
                        SearchScreenKt.MostPopularGridHeader(s, model, list, flag, windowInfo, composer, i);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
