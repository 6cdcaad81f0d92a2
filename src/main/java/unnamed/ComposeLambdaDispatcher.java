/*
 * One Function2 class serves three lambdas, chosen by kind. Kinds 0 and 1 are composable content
 * for a fragment screen and a splash activity; any other kind handles a cookie toggle. The
 * composable kinds read the composer and changed flags from their arguments and skip when nothing
 * changed. Otherwise they wrap a remembered inner content lambda in a theme or a background. The
 * toggle kind reads a cookie type and a checked value and sends them to the fragment's view model
 * as a change event. The type of target depends on kind, so a mismatched pair throws
 * ClassCastException when called.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;
import com.valbelio.itvplayer.core.ui.theme.ThemeKt;
import com.valbelio.itvplayer.ui.inprogresssplash.InProgressSplashActivity;
import com.valbelio.itvplayer.ui.main.itvx.port.CategoryAToZFragment;
import com.valbelio.itvplayer.ui.settings.cookies.CookieInfo;
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesFragment;
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * 0 and 1 select composable content; every other value selects the cookie handler.
     */
    public final int kind;
    public final Object target;

    public ComposeLambdaDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object result;
        switch (this.kind) {
            case 0: {
                CategoryAToZFragment fragment = (CategoryAToZFragment) this.target;
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                // When the low two bits equal 2, the force bit is clear; if the composer allows
                // skipping, the previous output is kept. For example, changed 2 skips, while
                // changed 3, which carries the force bit, always renders.
                if ((3 & changed) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is paired: traceEventEnd below runs exactly when traceEventStart
                    // ran, because both test the same flag.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1343010097, changed, -1, "com.valbelio.itvplayer.ui.main.itvx.port.CategoryAToZFragment.onCreateView.<anonymous>.<anonymous> (CategoryAToZFragment.kt:40)");
                    }
                    // The inner content lambda is remembered under a fixed key, so recompositions
                    // reuse one instance around the fragment as its target.
                    ThemeKt.ItvTheme(
                            (Function2) ComposableLambdaKt.rememberComposableLambda(
                                    764042780,
                                    true,
                                    new ScreenContentLambda(fragment, 0),
                                    composer,
                                    54
                            ),
                            composer,
                            6
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                InProgressSplashActivity activity = (InProgressSplashActivity) this.target;
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if ((3 & changed) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1843295900, changed, -1, "com.valbelio.itvplayer.ui.inprogresssplash.InProgressSplashActivity.onCreate.<anonymous>.<anonymous> (InProgressSplashActivity.kt:54)");
                    }
                    // Draws the background in the theme's primary color, with the remembered
                    // splash content as its body.
                    BackgroundsKt.ITVXBackground_3IgeMak(
                            null,
                            MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(),
                            (Function2) ComposableLambdaKt.rememberComposableLambda(
                                    1423418950,
                                    true,
                                    new ScreenContentLambda(activity, 1),
                                    composer,
                                    54
                            ),
                            composer,
                            384,
                            1
                    );
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                ManageCookiesFragment fragment = (ManageCookiesFragment) this.target;
                // For this kind the two arguments are a cookie type and a checked state, not a
                // composer and flags.
                CookieInfo.Type cookieType = (CookieInfo.Type) arg1;
                boolean checked = ((Boolean) arg2).booleanValue();
                ManageCookiesViewModel.UiAction action = new ManageCookiesViewModel.UiAction.SendCookieChangedEvent(cookieType, checked);
                // The fragment's cookiesChanged value is passed to the view model together with
                // the action.
                fragment.getViewModel().onAction(action, fragment.cookiesChanged);
                result = Unit.INSTANCE;
                break;
            }
        }

        // Every kind returns Unit.
        return result;
    }
}
