/*
 * Two unrelated lambdas share one Function2 class, and lambdaIndex picks which one runs. Index 0
 * is the Compose content of the cast controls sheet: it collects the fragment's view model UI
 * state and remembers each callback in composer slots. When the state is non-null, it draws
 * CastScreen with those callbacks. Any other index is the per-element step SafeCollector folds
 * over an emission's coroutine context. It carries a running count that becomes Integer.MIN_VALUE
 * once a non-Job element differs from the collector's own context, and it throws if the emission's
 * Job does not resolve to the collector's Job.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.valbelio.itvplayer.ui.main.casting.CastControlsSheetDialogFragment;
import com.valbelio.itvplayer.ui.main.casting.CastControlsSheetDialogFragment$Seek;
import com.valbelio.itvplayer.ui.main.casting.CastControlsSheetDialogFragment$ToggleAudioDescription;
import com.valbelio.itvplayer.ui.main.casting.CastControlsSheetDialogFragment$TogglePlayback;
import com.valbelio.itvplayer.ui.main.casting.CastControlsSheetDialogFragment$ToggleSubtitles;
import com.valbelio.itvplayer.ui.main.casting.CastScreenState;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastControlsViewModel;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastScreenKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;

public final class CastSheetOrCollectorLambda implements Function2 {
    /**
     * Fixed at construction. 0 selects the cast sheet body, and every other value selects the
     * context check.
     */
    public final int lambdaIndex;
    /**
     * This is the fragment for index 0 and the SafeCollector otherwise. invoke casts it to match,
     * so a mismatched index and value throws ClassCastException.
     */
    public final Object capturedValue;

    public CastSheetOrCollectorLambda(Object obj, int i) {
        this.lambdaIndex = i;
        this.capturedValue = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int index = this.lambdaIndex;
        Object captured = this.capturedValue;
        switch (index) {
            case 0: {
                CastControlsSheetDialogFragment castControlsSheetDialogFragment = (CastControlsSheetDialogFragment) captured;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                CastControlsSheetDialogFragment.Companion companion = CastControlsSheetDialogFragment.Companion;
                // When the low two bits of the flags equal 2 and the composer reports it can skip,
                // the whole body is skipped and no callbacks are read or rebuilt.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The trace start is emitted only while a trace is recording. The matching end
                    // below uses the same guard, so the two stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1671367619, intValue, -1, "com.valbelio.itvplayer.ui.main.casting.CastControlsSheetDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CastControlsSheetDialogFragment.kt:61)");
                    }
                    // Reads the current UI state through a lifecycle-aware collection, with nulls
                    // passed for the optional owner, minimum state and context arguments.
                    CastScreenState castScreenState = (CastScreenState) FlowExtKt.collectAsStateWithLifecycle(castControlsSheetDialogFragment.getViewModel()
                            .getUiState(), (Object) null, (LifecycleOwner) null, (Lifecycle.State) null,
                            (CoroutineContext) null, composer, 48, 14).getValue();
                    // A null state opens an empty group and draws nothing. The two group keys
                    // differ so the empty and populated branches are told apart, and the single
                    // endReplaceGroup below closes whichever group was opened.
                    if (castScreenState == null) {
                        composer.startReplaceGroup(157029420);
                    } else {
                        composer.startReplaceGroup(157029421);
                        // Each callback follows the same pattern. It reads the next remembered
                        // slot, and builds and stores a new function reference only when the
                        // owning instance changed or the slot is still empty. This gives
                        // CastScreen the same callback objects across recompositions.
                        CastControlsViewModel playbackModel = castControlsSheetDialogFragment.getViewModel();
                        boolean changedInstance = composer.changedInstance(playbackModel);
                        // The five rememberedValue reads take slots in sequence. Reordering,
                        // adding or dropping one shifts every later slot, and a callback of the
                        // wrong type would then hit a cast below.
                        Object rememberedTogglePlayback = composer.rememberedValue();
                        if (changedInstance || rememberedTogglePlayback == Composer.Companion.getEmpty()) {
                            CastControlsSheetDialogFragment$TogglePlayback togglePlayback = new CastControlsSheetDialogFragment$TogglePlayback(0, playbackModel,
                                    CastControlsViewModel.class, "togglePlayback", "togglePlayback()V", 0);
                            composer.updateRememberedValue(togglePlayback);
                            rememberedTogglePlayback = togglePlayback;
                        }
                        // A bound reference to togglePlayback on the current view model, exposed
                        // as a no-argument callback.
                        Function0 onTogglePlayback = (Function0) (KFunction) rememberedTogglePlayback;
                        boolean fragmentChanged = composer.changedInstance(castControlsSheetDialogFragment);
                        Object rememberedScreenCallback = composer.rememberedValue();
                        if (fragmentChanged || rememberedScreenCallback == Composer.Companion.getEmpty()) {
                            // CastScreenCallback captures the fragment, so it is rebuilt only when
                            // the fragment instance changes, not when the view model does.
                            rememberedScreenCallback = new CastScreenCallback(castControlsSheetDialogFragment);
                            composer.updateRememberedValue(rememberedScreenCallback);
                        }
                        Function2 screenCallback = (Function2) rememberedScreenCallback;
                        CastControlsViewModel seekModel = castControlsSheetDialogFragment.getViewModel();
                        boolean seekModelChanged = composer.changedInstance(seekModel);
                        Object rememberedSeek = composer.rememberedValue();
                        if (seekModelChanged || rememberedSeek == Composer.Companion.getEmpty()) {
                            // Per its descriptor, seek takes a SeekDirection, so this reference is
                            // exposed as a one-argument callback.
                            CastControlsSheetDialogFragment$Seek seek = new CastControlsSheetDialogFragment$Seek(1, seekModel,
                                    CastControlsViewModel.class, "seek",
                                    "seek(Lcom/valbelio/itv/core/player/controls/ui/SeekDirection;)V", 0);
                            composer.updateRememberedValue(seek);
                            rememberedSeek = seek;
                        }
                        Function1 onSeek = (Function1) (KFunction) rememberedSeek;
                        CastControlsViewModel subtitlesModel = castControlsSheetDialogFragment.getViewModel();
                        boolean subtitlesModelChanged = composer.changedInstance(subtitlesModel);
                        Object rememberedToggleSubtitles = composer.rememberedValue();
                        if (subtitlesModelChanged || rememberedToggleSubtitles == Composer.Companion.getEmpty()) {
                            CastControlsSheetDialogFragment$ToggleSubtitles toggleSubtitles = new CastControlsSheetDialogFragment$ToggleSubtitles(0, subtitlesModel,
                                    CastControlsViewModel.class, "toggleSubtitles", "toggleSubtitles()V", 0);
                            composer.updateRememberedValue(toggleSubtitles);
                            rememberedToggleSubtitles = toggleSubtitles;
                        }
                        Function0 onToggleSubtitles = (Function0) (KFunction) rememberedToggleSubtitles;
                        CastControlsViewModel audioDescriptionModel = castControlsSheetDialogFragment.getViewModel();
                        boolean audioDescriptionModelChanged = composer.changedInstance(audioDescriptionModel);
                        Object rememberedToggleAudioDescription = composer.rememberedValue();
                        if (audioDescriptionModelChanged || rememberedToggleAudioDescription == Composer.Companion.getEmpty()) {
                            CastControlsSheetDialogFragment$ToggleAudioDescription toggleAudioDescription = new CastControlsSheetDialogFragment$ToggleAudioDescription(0, audioDescriptionModel,
                                    CastControlsViewModel.class, "toggleAudioDescription",
                                    "toggleAudioDescription()V", 0);
                            composer.updateRememberedValue(toggleAudioDescription);
                            rememberedToggleAudioDescription = toggleAudioDescription;
                        }
                        Function0 onToggleAudioDescription = (Function0) (KFunction) rememberedToggleAudioDescription;
                        // The fragment is checked again because this slot belongs to a different
                        // remembered value than the callback earlier.
                        boolean fragmentChangedAgain = composer.changedInstance(castControlsSheetDialogFragment);
                        Object rememberedScreenAction = composer.rememberedValue();
                        if (fragmentChangedAgain || rememberedScreenAction == Composer.Companion.getEmpty()) {
                            // CastScreenAction with index 0 becomes the last no-argument callback
                            // given to CastScreen.
                            rememberedScreenAction = new CastScreenAction(castControlsSheetDialogFragment, 0);
                            composer.updateRememberedValue(rememberedScreenAction);
                        }
                        CastScreenKt.CastScreen(castScreenState, onTogglePlayback, screenCallback, onSeek, onToggleSubtitles, onToggleAudioDescription,
                                (Function0) rememberedScreenAction, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // This receives the accumulator so far and one element of the emission context.
                // The element is looked up by its key in the context where collection started.
                SafeCollector safeCollector = (SafeCollector) captured;
                int count = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = safeCollector.collectContext.get(key);
                // A non-Job element must be the same instance in both contexts. A mismatch sets
                // the count to Integer.MIN_VALUE, and later matches add one each. For example, a
                // start of 0 with a mismatch then two matches gives MIN_VALUE + 2, so the total
                // stays negative.
                if (key != Job.Key) {
                    if (element != collectElement) {
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                } else {
                    Job collectJob = (Job) collectElement;
                    // transitiveCoroutineParent resolves the emission's Job against the
                    // collector's Job. Any other result means emit ran in a different coroutine,
                    // and collection fails with the message below.
                    Job emissionParent = SafeCollector_commonKt.transitiveCoroutineParent((Job) element, collectJob);
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // When the collect context has no Job and the check passes, this element does
                    // not add to the count.
                    if (collectJob != null) {
                        count++;
                    }
                }
                return count;
            }
        }
    }
}
