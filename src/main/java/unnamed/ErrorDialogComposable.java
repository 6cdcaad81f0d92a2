/*
 * Hosts two unrelated composable bodies behind one Function2, chosen by the variant field that
 * each constructor fixes. Variant 0 renders a playback error dialog wired to a dialog fragment,
 * and any other value wraps programme share content in a Surface. Both branches follow the Compose
 * calling convention: they skip when the runtime reports unchanged inputs, and they emit trace
 * events only while tracing is on. The error branch keeps its fragment callbacks in remember
 * slots, so recompositions reuse the same lambda objects while the fragment instance stays the
 * same.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.core.ui.messagedialog.custom.PlaybackErrorDialogKt;
import com.valbelio.itvplayer.core.ui.messagedialog.custom.StreamExpiredErrorDialogKt;
import com.valbelio.itvplayer.feature.programme.share.ShareProgrammeManager;
import com.valbelio.itvplayer.ui.dialogs.playererror.PlaybackErrorDialogFragment;
import com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable content for the playback error dialog (variant 0) or the programme screen (variant 1).
public final class ErrorDialogComposable implements Function2 {
    /**
     * Selects the branch in invoke. The error constructor sets 0 and the programme constructor
     * sets 1, and every non-zero value takes the default branch.
     */
    public final int variant;
    /**
     * Holds either the PlaybackError to show or the ProgrammeFragment; invoke casts it according
     * to variant.
     */
    public final Object target;
    /**
     * Passed through unchanged, either to the chosen dialog composable or to
     * ProgrammeShareContent.
     */
    public final boolean flag;
    /**
     * Holds either the dialog fragment that backs the callbacks or the share manager.
     */
    public final Object extra;

    /**
     * invoke reads the error back from target and the fragment from extra in branch 0.
     */
    public ErrorDialogComposable(PlaybackError error, boolean flag, PlaybackErrorDialogFragment fragment) {
        variant = 0;
        this.target = error;
        this.flag = flag;
        this.extra = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object extra = this.extra;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    PlaybackError error = (PlaybackError) target;
                    PlaybackErrorDialogFragment fragment = (PlaybackErrorDialogFragment) extra;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    PlaybackErrorDialogFragment.Companion companion = PlaybackErrorDialogFragment.Companion;
                    // A value of 2 in bits 0-1 means no input changed and no recomposition is
                    // forced; if the composer is also skipping, the whole group is skipped and the
                    // dialog is not emitted again.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1643707172, changed, -1,
                                    "com.valbelio.itvplayer.ui.dialogs.playererror.PlaybackErrorDialogFragment.onCreateView.<anonymous>.<anonymous> (PlaybackErrorDialogFragment.kt:35)");
                        }
                        // Read once and passed to whichever dialog is chosen below.
                        boolean tablet = WindowInfoKt.rememberWindowInfo(composer, 0).isTablet();
                        PlaybackError tokenExpired = PlaybackError.TOKEN_EXPIRED;
                        boolean flag = this.flag;
                        // Only TOKEN_EXPIRED gets the stream-expired dialog with three callbacks;
                        // every other error goes to the generic dialog, which also receives the
                        // error itself.
                        if (error == tokenExpired) {
                            // The two branches use distinct replace-group keys, which keeps their
                            // remembered slots apart, so a change of error type never reuses
                            // callbacks cached for the other dialog.
                            composer.startReplaceGroup(758356874);
                            // Each callback is rebuilt only when the fragment instance changed or
                            // the slot is still empty on first composition. Slots are matched by
                            // position, so the remember blocks must keep this order.
                            boolean consumerChanged = composer.changedInstance(fragment);
                            Object rememberedConsumer = composer.rememberedValue();
                            if (consumerChanged || rememberedConsumer == Composer.Companion.getEmpty()) {
                                rememberedConsumer = new FragmentConsumer(fragment, 1);
                                composer.updateRememberedValue(rememberedConsumer);
                            }
                            Function1 consumer = (Function1) rememberedConsumer;
                            boolean actionChanged = composer.changedInstance(fragment);
                            Object rememberedAction = composer.rememberedValue();
                            if (actionChanged || rememberedAction == Composer.Companion.getEmpty()) {
                                rememberedAction = new FragmentAction(fragment, 4);
                                composer.updateRememberedValue(rememberedAction);
                            }
                            Function0 action = (Function0) rememberedAction;
                            boolean callbackChanged = composer.changedInstance(fragment);
                            Object rememberedCallback = composer.rememberedValue();
                            if (callbackChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                                rememberedCallback = new FragmentCallback(fragment, 3);
                                composer.updateRememberedValue(rememberedCallback);
                            }
                            // A null first argument with default mask 1 makes the dialog use its
                            // own default for that parameter.
                            StreamExpiredErrorDialogKt.StreamExpiredErrorDialog(null, tablet, flag, consumer, action,
                                    (Function0) rememberedCallback, composer, 0, 1);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(758920082);
                            boolean handlerChanged = composer.changedInstance(fragment);
                            Object rememberedHandler = composer.rememberedValue();
                            if (handlerChanged || rememberedHandler == Composer.Companion.getEmpty()) {
                                rememberedHandler = new FragmentHandler(fragment, 1);
                                composer.updateRememberedValue(rememberedHandler);
                            }
                            Function0 handler = (Function0) rememberedHandler;
                            boolean listenerChanged = composer.changedInstance(fragment);
                            Object rememberedListener = composer.rememberedValue();
                            if (listenerChanged || rememberedListener == Composer.Companion.getEmpty()) {
                                rememberedListener = new FragmentListener(fragment, 2);
                                composer.updateRememberedValue(rememberedListener);
                            }
                            PlaybackErrorDialogKt.PlaybackErrorDialog(null, tablet, flag, error, handler,
                                    (Function1) rememberedListener, composer, 0, 1);
                            composer.endReplaceGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProgrammeFragment fragment = (ProgrammeFragment) target;
                    ShareProgrammeManager manager = (ShareProgrammeManager) extra;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Uses the same skip rule as the error branch.
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-744481902, changed, -1,
                                    "com.valbelio.itvplayer.ui.main.itvx.port.ProgrammeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ProgrammeFragment.kt:73)");
                        }
                        // All six leading Surface parameters are defaulted (mask 63 = 0b111111).
                        // The share content, built from fragment, manager and flag, is wrapped by
                        // rememberComposableLambda under a fixed key.
                        SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0F,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-266162482, true,
                                new ProgrammeShareContent(fragment, manager, this.flag), composer, 54), composer, 1572864, 63);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the fragment as target and the share manager as extra, which the default branch of
     * invoke casts back.
     */
    public ErrorDialogComposable(ProgrammeFragment fragment, ShareProgrammeManager manager, boolean flag) {
        variant = 1;
        this.target = fragment;
        this.extra = manager;
        this.flag = flag;
    }
}
