/*
 * Composable body of the live screen: it reads the current LiveUiState and renders one of three
 * branches, loading, error or success. The error and success branches build callbacks bound to the
 * LiveViewModel and remember them in the composition, recreating each only when the view model
 * instance changes. The success branch also passes on the window info, URI handler,
 * picture-in-picture manager and the fullscreen and navigation callbacks captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;

import com.valbelio.itv.core.player.pip.PipManager;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.live.LiveViewModel;
import com.valbelio.itvplayer.feature.live.state.LiveUiState;
import com.valbelio.itvplayer.feature.live.ui.LiveFragmentScreenKt;
import com.valbelio.itvplayer.feature.live.ui.LiveFragmentScreenKt$GoToDownloadsReference;
import com.valbelio.itvplayer.feature.live.ui.LiveFragmentScreenKt$OnActionReference;
import com.valbelio.itvplayer.feature.live.ui.LiveFragmentScreenKt$RefreshReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class LiveScreenContent implements Function2 {
    public final WindowInfo $windowInfo;
    public final LiveViewModel viewModel;
    public final UriHandler $uriHandler;
    public final Function1 $onFullscreenChange;
    public final Function1 onNavigate;
    public final State $uiState;

    public LiveScreenContent(WindowInfo windowInfo, LiveViewModel liveViewModel, UriHandler uriHandler, Function1 function1, Function1 function12, State state) {
        this.$windowInfo = windowInfo;
        this.viewModel = liveViewModel;
        this.$uriHandler = uriHandler;
        this.$onFullscreenChange = function1;
        this.onNavigate = function12;
        this.$uiState = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Low two bits equal to 2 mean no inputs changed; if the composer also allows skipping,
        // the whole group is skipped and the previous output kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing start and end sit behind the same check, so the events stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-112840870, intValue, -1, "com.valbelio.itvplayer.feature.live.ui.LiveScreen.<anonymous> (LiveFragmentScreen.kt:72)");
            }
            // Loading takes priority: the error flag is only checked when not loading, and success
            // is rendered only when neither is set.
            if (((LiveUiState) this.$uiState.getValue()).isLoading()) {
                // Each branch uses its own replace-group key, so switching state discards the
                // previous branch's slots instead of mismatching remembered values.
                composer.startReplaceGroup(1317068545);
                LiveFragmentScreenKt.RenderLoading(composer, 0);
                composer.endReplaceGroup();
            } else {
                if (((LiveUiState) this.$uiState.getValue()).getHasError()) {
                    composer.startReplaceGroup(1317142635);
                    LiveViewModel liveViewModel = this.viewModel;
                    WindowInfo windowInfo = this.$windowInfo;
                    // changedInstance compares the view model with the one stored on the last
                    // composition; a new instance or an empty slot builds a fresh refresh
                    // reference, otherwise the stored one is reused.
                    boolean changedInstance = composer.changedInstance(liveViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The reference targets LiveViewModel.refresh with no arguments;
                        // remembering it hands RenderError the same Function0 instance on each
                        // recomposition while the view model is unchanged.
                        rememberedValue = new LiveFragmentScreenKt$RefreshReference(0, liveViewModel, LiveViewModel.class, "refresh", "refresh()V", 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) ((KFunction) rememberedValue);
                    // Read on every composition rather than remembered, so the flag reflects the
                    // view model's current answer each time.
                    boolean shouldShowDownloadsButton = this.viewModel.shouldShowDownloadsButton();
                    LiveViewModel liveViewModel2 = this.viewModel;
                    boolean changedInstance2 = composer.changedInstance(liveViewModel2);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Same pattern for goToDownloads, whose signature returns a boolean;
                        // RenderError receives it as a Function0.
                        rememberedValue2 = new LiveFragmentScreenKt$GoToDownloadsReference(0, liveViewModel2, LiveViewModel.class, "goToDownloads", "goToDownloads()Z", 8);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // WindowInfo.$stable unshifted fills the flag slot of the first argument,
                    // windowInfo.
                    LiveFragmentScreenKt.RenderError(windowInfo, function0, shouldShowDownloadsButton, (Function0) rememberedValue2, composer, WindowInfo.$stable);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1317460013);
                    final LiveUiState value = (LiveUiState) this.$uiState.getValue();
                    final PipManager pipManager = this.viewModel.getPipManager();
                    final LiveViewModel liveViewModel3 = this.viewModel;
                    // Remembered values are read in a fixed order, one slot per call, so the four
                    // remember blocks below must keep their order and count within this group.
                    boolean changedInstance3 = composer.changedInstance(liveViewModel3);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // ReceiverFunction0 and the later wrappers capture the view model, so they
                        // are rebuilt whenever changedInstance reports a different one.
                        rememberedValue3 = new ReceiverFunction0(liveViewModel3, 3);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    final Function0 function02 = (Function0) rememberedValue3;
                    final LiveViewModel liveViewModel4 = this.viewModel;
                    boolean changedInstance4 = composer.changedInstance(liveViewModel4);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        // Reference to onAction taking a PlayerControlsAction, cast to Function1
                        // so RenderSuccess can pass controls actions straight to the view model.
                        rememberedValue4 = new LiveFragmentScreenKt$OnActionReference(1, liveViewModel4, LiveViewModel.class, "onAction", "onAction(Lcom/valbelio/itv/core/player/viewmodel/action/PlayerControlsAction;)V", 0);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    final Function1 function1 = (Function1) ((KFunction) rememberedValue4);
                    final LiveViewModel liveViewModel5 = this.viewModel;
                    boolean changedInstance5 = composer.changedInstance(liveViewModel5);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new ReceiverFunction2(liveViewModel5, 1);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    final Function2 function2 = (Function2) rememberedValue5;
                    final LiveViewModel liveViewModel6 = this.viewModel;
                    boolean changedInstance6 = composer.changedInstance(liveViewModel6);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new LiveViewModelFunction3(liveViewModel6);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    final Function3 function3 = (Function3) rememberedValue6;
                    final WindowInfo windowInfo2 = this.$windowInfo;
                    final UriHandler uriHandler = this.$uriHandler;
                    final Function1 function12 = this.$onFullscreenChange;
                    final Function1 function13 = this.onNavigate;
                    final int i = WindowInfo.$stable;
                    // Compose gives each argument three flag bits after bit 0: shifting WindowInfo
                    // stability by 3 targets the second argument and PipManager stability by 9 the
                    // fourth.
                    LiveFragmentScreenKt.RenderSuccess(value, windowInfo2, uriHandler, pipManager, function02, function1, function2, function3, function12, function13, composer, (i << 3) | (PipManager.$stable << 9));
                    composer.endReplaceGroup();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
