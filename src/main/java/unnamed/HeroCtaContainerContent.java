/*
 * Composable body that lays out the hero call-to-action buttons. For each CtaData in the list, in
 * order, it draws one CtaComponent and then a fixed-size spacer, passing the shared modifier,
 * flags, strategy, window info, button typography and click and focus callbacks. The text size is
 * read from a shared MutableState. A remembered LambdaAdapter built over that same state is passed
 * to each component as a one-argument callback. An empty list draws nothing.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy;
import com.valbelio.itvplayer.core.ui.hero.components.HeroCtaContainerKt;
import com.valbelio.itvplayer.core.ui.hero.entity.CtaData;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeroCtaContainerContent implements Function2 {
    public final List $ctas;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function1 $onCtaClick;
    public final Function1 $onCtaFocus;
    public final boolean $shouldHighlightFirst;
    public final HeroStrategy $strategy;
    public final MutableState $textSizeState$delegate;
    public final WindowInfo $windowInfo;

    public HeroCtaContainerContent(List ctas, WindowInfo windowInfo, Modifier modifier, boolean enabled, boolean shouldHighlightFirst, HeroStrategy heroStrategy, Function1 onCtaClick, MutableState textSizeState, Function1 onCtaFocus) {
        this.$ctas = ctas;
        this.$windowInfo = windowInfo;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$shouldHighlightFirst = shouldHighlightFirst;
        this.$strategy = heroStrategy;
        this.$onCtaClick = onCtaClick;
        this.$textSizeState$delegate = textSizeState;
        this.$onCtaFocus = onCtaFocus;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The low two bits equal 2 only when nothing changed; together with a skipping composer,
        // the whole loop is skipped.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-979141706, $changed, -1, "com.valbelio.itvplayer.core.ui.hero.components.HeroCtaContainer.<anonymous> (HeroCtaContainer.kt:50)");
            }
            Iterable $this$forEachIndexed$iv = this.$ctas;
            int index$iv = 0;
            for (Object item$iv : $this$forEachIndexed$iv) {
                // The next index is computed before the check, so throwIndexOverflow fires only if
                // the counter has wrapped negative, which takes more than Integer.MAX_VALUE items.
                int index$iv2 = index$iv + 1;
                if (index$iv < 0) {
                    CollectionsKt__CollectionsKt.throwIndexOverflow();
                }
                CtaData cta = (CtaData) item$iv;
                // Only index 0 counts as the first button; with three CTAs, only the first call
                // gets true.
                boolean isFirstButton = index$iv == 0;
                // This flag does not depend on the index. It is true for every button on a
                // smartphone or when the list has exactly one entry; two CTAs on a non-smartphone
                // give false for both.
                boolean isSecondButton = this.$windowInfo.isSmartphone() || this.$ctas.size() == 1;
                TextStyle buttonStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getButton();
                // Reading the state during composition subscribes this scope to it; unbox_impl
                // yields the packed long form of the TextUnit.
                long textSize = ((TextUnit) this.$textSizeState$delegate.getValue()).unbox_impl();
                boolean changed = $composer.changed(this.$textSizeState$delegate);
                MutableState mutableState = this.$textSizeState$delegate;
                Object it$iv$iv = $composer.rememberedValue();
                // Each loop pass reads its own remembered slot. The adapter is rebuilt only when
                // the state object itself changes or on the first composition.
                if (changed || it$iv$iv == Composer.Companion.getEmpty()) {
                    Object value$iv$iv = new LambdaAdapter(mutableState, 1);
                    $composer.updateRememberedValue(value$iv$iv);
                    it$iv$iv = value$iv$iv;
                }
                HeroCtaContainerKt.CtaComponent(this.$modifier, cta, this.$enabled, this.$shouldHighlightFirst, isFirstButton, isSecondButton, this.$strategy, this.$windowInfo, buttonStyle, textSize, this.$onCtaClick, (Function1) it$iv$iv, this.$onCtaFocus, $composer, 0, 0);
                // A spacer follows every button, including the last, so n CTAs produce n spacers.
                SpacerKt.Spacer(SizeKt.size_3ABfNKs(Modifier.Companion, SpacingKt.getSpacing_04()), $composer, 6);
                index$iv = index$iv2;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
