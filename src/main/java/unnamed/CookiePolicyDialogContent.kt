/*
 * Builds the cookie policy update dialog body: a column holding a centred message with one
 * tappable link, followed by a continue button. The link text is inserted into the message string
 * and then located again so that it can be styled and given a click handler. The layout flag sets
 * both the column width rule and the button width.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt

import com.valbelio.itvplayer.core.ui.button.ITVXButtonKt
import com.valbelio.itvplayer.core.ui.theme.ColorKt
import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.SpacingKt
import com.valbelio.itvplayer.feature.cookiepolicy.CookiePolicyLinkClickHandler
import com.valbelio.itvplayer.feature.dialogs.R

import kotlin.Unit

class CookiePolicyDialogContent(
    val isWideLayout: Boolean,
    val modifier: Modifier, val onContinue: () -> Unit, val context: Context
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // When the flags report no change and the composer allows skipping, the earlier output is
        // kept and nothing below runs.
        if (changedFlags and 3 == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            return
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1425687915, changedFlags, -1, "com.valbelio.itvplayer.feature.cookiepolicy.LayoutDialog.<anonymous> (CookiePolicyUpdateScreen.kt:75)")
        }
        val modifier3: Modifier
        // Wide layouts size the column to its content's minimum intrinsic width, with a floor of
        // 400dp. Compact layouts stretch it to the full width. In both cases the spacing_05
        // padding sits inside that size.
        if (isWideLayout) {
            modifier3 = PaddingKt.padding_3ABfNKs(
                SizeKt.`widthIn_VpY3zN4$default`(
                    IntrinsicKt.width(
                        modifier, IntrinsicSize.Min
                    ), Dp.constructor_impl(400f), 0f, 2, null
                ), SpacingKt.getSpacing_05()
            )
        } else {
            modifier3 = PaddingKt.padding_3ABfNKs(SizeKt.`fillMaxWidth$default`(modifier, 0f, 1, null), SpacingKt.getSpacing_05())
        }
        val horizontal: Alignment.Horizontal = Alignment.Companion.getCenterHorizontally()
        val measurePolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 48)
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
        val modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3)
        val composeUiNode = ComposeUiNode.Companion
        val constructor = composeUiNode.getConstructor()
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier()
        }
        // On first composition a new layout node is created; on recomposition the existing one is
        // reused. The endNode call after the button closes it.
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val composer2 = Updater.constructor_impl(composer)
        val setCompositeKeyHash = ComposeNodeSetter.updateComposeNode(
            composeUiNode, composer2, measurePolicy,
            composer2, currentCompositionLocalMap
        )
        // The key hash is written only on first insertion or when it differs from the remembered
        // value.
        if (composer2.getInserting() || composer2.rememberedValue() != currentCompositeKeyHash) {
            CompositeKeyHashUpdater.apply(currentCompositeKeyHash, composer2, currentCompositeKeyHash, setCompositeKeyHash)
        }
        Updater.set_impl_2(composer2, modifier4, composeUiNode.getSetModifier())
        val columnScopeInstance = ColumnScopeInstance.INSTANCE
        val linkText = StringResources_androidKt.stringResource(
            R.string.cookie_update_dialog_message_link,
            composer, 0
        )
        val message = StringResources_androidKt.stringResource(
            R.string.cookie_update_dialog_message,
            arrayOf<Any>(linkText), composer, 0
        )
        // Finds the link inside the formatted message. For "Read our policy" with link "policy",
        // linkStart is 9 and linkEnd is 15.
        val linkStart = message.indexOf(linkText)
        val linkEnd = linkText.length + linkStart
        val displaySans: FontFamily = ITVXFontFamily.INSTANCE.getDisplaySans()
        val fontSize = TextUnitKt.getSp(16)
        val textSecondary = ColorKt.getTextSecondary()
        val bodyStyle = SpanStyle(
            textSecondary, fontSize, null, null, null, displaySans, null, 0L, null, null,
            null, 0L, null, null, null, null, 65500, null
        )
        // This is the body style with only the colour changed, so the link keeps the same size and
        // font as the text around it.
        val linkStyle = SpanStyle.`copy_GSF8kmg$default`(
            bodyStyle, ColorKt.getTextInteractive(), 0L, null, null, null,
            null, null, 0L, null, null, null, 0L, null, null, null, null, 65534, null
        )
        val builder = AnnotatedString.Builder(0, 1, null)
        // Sets one paragraph with a 20sp line height around the whole message. The returned index
        // lets the finally block pop exactly this style.
        val styleIndex = builder.pushStyle(
            ParagraphStyle(
                0, 0, TextUnitKt.getSp(20), null, null, null, 0, 0,
                null, 507, null
            )
        )
        try {
            builder.append(message)
            // A link at position 0 has no text before it, so the leading body range is added only
            // when linkStart is above zero.
            if (linkStart > 0) {
                builder.addStyle(bodyStyle, 0, linkStart)
            }
            // Clicks on the range tagged "policy" go to a handler built from the stored context.
            builder.addLink(LinkAnnotation.Clickable("policy", TextLinkStyles(linkStyle, null, null, null, 14, null), CookiePolicyLinkClickHandler(context)), linkStart, linkText.length + linkStart)
            // Styles the text after the link. In the example this range is empty (15 to 15).
            builder.addStyle(bodyStyle, linkEnd, message.length)
        } finally {
            builder.pop(styleIndex)
        }
        TextKt.Text_IbK3jfQ(builder.toAnnotatedString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, TextAlign.Companion.getCenter_e0LSkKk(), 0, 0L, null, null, null, 0, 0, null, 16744447, null), composer, 0, 0, 131070)
        // Wide layouts keep the button at its own width with spacing_04 above it. Compact layouts
        // also stretch it to the full width. A click runs onContinue.
        ITVXButtonKt.ITVXButton_tDLV10c(if (isWideLayout) {
            PaddingKt.`padding_qDBjuR0$default`(Modifier.Companion, 0f, SpacingKt.getSpacing_04(), 0f, 0f, 13, null)
        } else {
            SizeKt.`fillMaxWidth$default`(
                PaddingKt.`padding_qDBjuR0$default`(
                    Modifier.Companion,
                    0f, SpacingKt.getSpacing_04(), 0f, 0f, 13, null
                ), 0f, 1, null
            )
        },
            StringResources_androidKt.stringResource(
                R.string.button_label_continue,
                composer, 0
            ), null, false, null, 0, null, null, 0, null, null, 0f, onContinue,
            composer, 0, 0, 4092
        )
        composer.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}
