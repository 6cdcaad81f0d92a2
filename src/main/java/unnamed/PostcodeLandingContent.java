/*
 * Composable content lambda for the postcode landing route. It takes scaffold padding, draws a
 * themed background, and nests the body composable inside it, capturing the window info, view
 * model, enabled flag and three callbacks. The incoming changed flags decide whether this group
 * can be skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itv.feature.postcode.PostcodeLandingViewModel;
import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: PostcodeLandingScreen.kt */
public final class PostcodeLandingContent implements Function3 {
    public final WindowInfo windowInfo;
    public final PostcodeLandingViewModel viewModel;
    public final boolean isEnabled;
    public final Function0 onContinue;
    public final Function0 onSkip;
    public final Function0 onBack;

    public PostcodeLandingContent(WindowInfo windowInfo, PostcodeLandingViewModel viewModel, boolean isEnabled, Function0 onContinue, Function0 onSkip, Function0 onBack) {
        this.windowInfo = windowInfo;
        this.viewModel = viewModel;
        this.isEnabled = isEnabled;
        this.onContinue = onContinue;
        this.onSkip = onSkip;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Checked only when the caller gave no information about the padding. In that case 4 marks
        // it as changed and 2 as the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }
        // Skips only when the masked bits equal 18, meaning padding unchanged (2), bit 16 set and
        // bit 1 clear, and the composer allows skipping. For example, 18 skips, but 20 masks to 16
        // and recomposes.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(471303969, intValue, -1, "com.valbelio.itv.feature.postcode.PostcodeLandingRoute.<anonymous> (PostcodeLandingScreen.kt:84)");
            }
            // The background takes the theme's primary colour. The body lambda is remembered under
            // a fixed key and captures the padding together with every stored value.
            BackgroundsKt.ITVXBackground_3IgeMak(null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), (Function2) ComposableLambdaKt.rememberComposableLambda(-1078389173, true, new PostcodeLandingBody(padding, this.windowInfo, this.viewModel, this.isEnabled, this.onContinue, this.onSkip, this.onBack), composer, 54), composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
