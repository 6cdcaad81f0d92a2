/*
 * Draws a dialog body as a Material Card. invoke must be called from a composable. It wraps the
 * caller's modifier with horizontal padding, system bar insets and vertical scrolling, then
 * colours the card from the theme. The content is drawn by building a DialogContentLambda from the
 * stored fields and calling it at once.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.backgroundPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary

class MessageDialogStyling(
    val modifier: Modifier,
    val dismissible: Boolean,
    val contentModifier: Modifier,
    val spacing: Dp,
    val content: @Composable ColumnScope.() -> Unit,
    ) {
        @Composable
        operator fun invoke() {
            // Padding and insets come before verticalScroll, so the scrolling area stays inside
            // the system bars. The card scrolls when its content is taller than the space left.
            val fillMaxWidth = modifier.padding(horizontal = spacing_05)
                .statusBarsPadding().navigationBarsPadding().wrapContentSize().verticalScroll(rememberScrollState())
            Card(
                modifier = fillMaxWidth,
                shape = RoundedCornerShape(6.dp), // dialog corner radius
                backgroundColor = backgroundPrimary,
                contentColor = textPrimary,
                border = null,
                elevation =  30.dp
            ) {
                // The inner content gets contentModifier, while the outer modifier shapes only the
                // card.
                DialogContentLambda(
                    dismissible = dismissible,
                    modifier = contentModifier,
                    spacing = spacing,
                    content = content,
                )()
            }
        }

    }
