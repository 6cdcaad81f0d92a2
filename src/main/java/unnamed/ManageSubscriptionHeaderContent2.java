/*
 * Composable lambda that draws the subscription-management header for a given text style. It asks
 * the factory for an annotated string built from the screen type, title, subtitle and style. It
 * then renders that string start-aligned, using the style's line height and ellipsis overflow. The
 * Composer and the changed flags arrive as the second and third arguments.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactoryTablet;
import com.valbelio.itvplayer.subscription.manage.ScreenType;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ManageSubscriptionHeaderContent2 implements Function3 {
    public final ManageSubscriptionComposableFactoryTablet this$0;
    public final ScreenType $screenType;
    public final String $title;
    public final String $subtitle;

    public ManageSubscriptionHeaderContent2(ManageSubscriptionComposableFactoryTablet factory, ScreenType screenType,
            String title, String subtitle) {
        this.this$0 = factory;
        this.$screenType = screenType;
        this.$title = title;
        this.$subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object textStyle, Object composer, Object num) {
        TextStyle textStyle2 = (TextStyle) textStyle;
        Composer $composer = (Composer) composer;
        int $changed = (Integer) num;
        // When the caller has not supplied the style's change bits (mask 6 clear), the Composer is
        // asked: 4 marks a changed style, 2 an unchanged one.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(textStyle2) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 and the Composer allows
        // skipping. For example, 2|16=18 skips, while 4|16=20 gives 20&19=16 and recomposes.
        if (($changed & 19) != 18 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-616774084, $changed, -1, "com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactoryTablet.ManageSubscriptionHeader.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ManageSubscriptionComposableFactoryTablet.kt:107)");
            }
            // Shifting by 9 and masking with 7168 moves the style's change bits into the three-bit
            // slot of manageSubscriptionHeaderText's fourth parameter.
            AnnotatedString manageSubscriptionHeaderText = this.this$0.manageSubscriptionHeaderText(this.$screenType, this.$title, this.$subtitle, textStyle2, $composer, ($changed << 9) & 7168);
            int start_e0LSkKk = TextAlign.Companion.getStart_e0LSkKk();
            long lineHeight_XSAIIZE = textStyle2.getLineHeight_XSAIIZE();
            int ellipsis_gIe3tQ8 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
            TextKt.Text_IbK3jfQ(manageSubscriptionHeaderText, null, 0L, 0L, null, null, null, 0L, null, TextAlign.box_impl(start_e0LSkKk),
                    lineHeight_XSAIIZE, ellipsis_gIe3tQ8, false, 5, 0, null, null, null, $composer, 0, 3120, 250366);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the composer jumps over this group's
            // stored output.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
