/*
 * Column content for a hero action button. It draws an icon loaded from iconRes, sized by the
 * strategy's action button size and tinted neutral100, followed by the label in the theme's
 * onPrimary color, centered and in the given text style. It has the Compose lambda shape,
 * receiving the ColumnScope, the Composer and an Integer of change flags, and it returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import com.valbelio.itvplayer.core.ui.hero.HeroStrategy;
import com.valbelio.itvplayer.core.ui.theme.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class HeroActionButtonContent implements Function3 {
    public final int iconRes;
    public final HeroStrategy heroStrategy;
    public final java.lang.String label;
    public final TextStyle textStyle;

    public HeroActionButtonContent(int iconRes, HeroStrategy heroStrategy, java.lang.String label, TextStyle textStyle) {
        this.iconRes = iconRes;
        this.heroStrategy = heroStrategy;
        this.label = label;
        this.textStyle = textStyle;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // This is only a null check on the scope; none of its layout functions are used.
        columnScope.getClass();
        // When the flag test matches and the composer allows skipping, nothing is emitted and the
        // previous content is kept.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Tracing starts only while a trace is in progress, and the matching end below uses the
        // same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(965938580, intValue, -1, "com.valbelio.itvplayer.core.ui.hero.components.ActionButton.<anonymous> (HeroActions.kt:210)");
        }
        Painter painterResource = PainterResources_androidKt.painterResource(this.iconRes, composer, 0);
        long neutral100 = ColorKt.getNeutral100();
        Modifier.Companion companion = Modifier.Companion;

        // A null content description is passed, so the icon carries no accessibility label of its
        // own.
        IconKt.Icon_ww6aTOc(painterResource, (java.lang.String) null, SizeKt.size_3ABfNKs(companion, this.heroStrategy.getActionButtonSize_D9Ej5fM()), neutral100, composer, 3120, 0);

        long onPrimary_0d7_KjU = MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getOnPrimary_0d7_KjU();

        // box_impl wraps the center alignment value in a TextAlign object for the Text call.
        TextAlign textAlign = TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk());

        TextKt.Text__4IGK_g(this.label, null, onPrimary_0d7_KjU, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, this.textStyle, composer, 0, 0, 65018);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
