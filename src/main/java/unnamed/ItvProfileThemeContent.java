/*
 * Composable body for a dialog fragment's view. It wraps the dialog content in ItvProfileTheme and
 * passes a remembered lambda that builds GuidanceDialogContent4 from the current window info, the
 * fragment and its activity. Compose calls invoke with the Composer and a changed mask. The body
 * can skip when allowed, and trace events bracket the work only while tracing is on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.fragment.app.FragmentActivity;

import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.ui.dialogs.guidance.GuidanceDialogFragment;
import com.valbelio.itvplayer.ui.profile.theme.ProfileThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItvProfileThemeContent implements Function2 {
    public final GuidanceDialogFragment fragment;
    public final FragmentActivity activity;

    public ItvProfileThemeContent(GuidanceDialogFragment guidanceDialogFragment, FragmentActivity fragmentActivity) {
        this.fragment = guidanceDialogFragment;
        this.activity = fragmentActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        GuidanceDialogFragment.Companion companion = GuidanceDialogFragment.Companion;
        // The body returns early only when the low two bits equal 2 and the composer is skipping.
        // Every other case composes the theme again.
        if ((intValue & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(96567011, intValue, -1, "com.valbelio.itvplayer.ui.dialogs.guidance.GuidanceDialogFragment.onCreateView.<anonymous>.<anonymous> (GuidanceDialogFragment.kt:108)");
        }
        // rememberComposableLambda keeps the content lambda across recompositions under a fixed
        // key. Window info is read on each run of this body, so the content gets the current
        // window.
        ProfileThemeKt.ItvProfileTheme(ComposableLambdaKt.rememberComposableLambda(216328611, true, new GuidanceDialogContent4(WindowInfoKt.rememberWindowInfo(composer, 0), this.fragment, this.activity), composer, 54), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
