/*
 * A Function2 that holds two composable lambda bodies in one class, chosen by variant. The meaning
 * of captured depends on the variant: it is a Function0 for variant 0 and a WindowInfo for any
 * other value. Both bodies follow the same pattern. If Compose reports nothing changed and the
 * composer is skipping, the group is skipped. Otherwise the content is drawn inside an optional
 * trace section.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.theme.ColorKt;
import com.valbelio.itvplayer.core.ui.theme.TypeKt;
import com.valbelio.itvplayer.core.ui.toolbar.ITVXToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    // Selects which composable body runs: 0 draws the toolbar, anything else the search placeholder
    public final int variant;
    public final Object captured;

    /**
     * The order of the constructor arguments is the reverse of the field order: obj becomes
     * captured and i becomes variant.
     */
    public ScreenContentLambda2(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Creating the lambda with variant 0 and a captured value that is not a Function0
                // throws a ClassCastException here.
                Function0 function0 = (Function0) this.captured;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // When the low two bits are 2, Compose has reported that nothing changed. For
                // example, with changed 6, 6 & 3 is 2, so the group is skipped if the composer is
                // skipping. With changed 3, the toolbar is redrawn.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The key and the label string only identify this group in composition
                        // traces. They are recorded only while tracing is in progress.
                        ComposerKt.traceEventStart(188956467, changed, -1, "com.valbelio.itvplayer.subscription.cancel.CancelSubscriptionScreen.<anonymous> (CancelSubscriptionRoute.kt:74)");
                    }
                    // The modifier pads the toolbar by the top side of the safe-drawing insets.
                    // The default mask 1846, which is binary 11100110110, marks parameters 1, 2,
                    // 4, 5, 8, 9 and 10 as defaulted. So only the modifier, the drawable, the
                    // transparent colour and function0 take effect.
                    ITVXToolbarKt.ITVXCenteredToolbar__qGb434(WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, WindowInsetsKt.only_bOOhFvg(WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6), WindowInsetsSides.Companion.getTop_JoeWqyM())), null, null, com.valbelio.itvplayer.subscription.R.drawable.ic_itvx_back_button, null, 0L, Color.Companion.getTransparent_0d7_KjU(), function0, null, false, null, composer, 1572864, 0, 1846);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves what was drawn in the last composition unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any variant other than 0 ends up here, so captured must be a WindowInfo.
                WindowInfo windowInfo = (WindowInfo) this.captured;
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1369878782, changed2, -1, "com.valbelio.itvplayer.feature.search.ui.SearchBox.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchBox.kt:153)");
                    }
                    // The placeholder is drawn with the text-inverse colour. Its style is body3,
                    // built from the theme typography and windowInfo.getScreenWidthInfo().
                    TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(com.valbelio.itvplayer.feature.search.R.string.search_field_placeholder, composer2, 0), null, ColorKt.getTextInverse(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.body3(MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable), windowInfo.getScreenWidthInfo()), composer2, 0, 0, 65530);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
