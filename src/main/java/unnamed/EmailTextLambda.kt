/*
 * Shows an email address on at most two lines. When the whole string measures wider than the box,
 * it estimates where the first line ends from the average character width, steps back two
 * characters until that prefix fits, and inserts a space there so Text can break the line.
 * Otherwise the text is shown unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.valbelio.itvplayer.core.ui.text.measureTextWidth
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_06

import kotlin.math.roundToInt

public class EmailTextLambda(public val initialText: String) {
    @Composable
    public operator fun BoxWithConstraintsScope.invoke() {
        // Starts as the raw text on each composition of this state; only the wrapping branch below
        // replaces it.
        var textToBeShown by remember { mutableStateOf(initialText) }
        val measuredTextWidth = measureTextWidth(initialText, MaterialTheme.typography.body1)
        if (measuredTextWidth > maxWidth) {
            // Example: 300dp measured over 30 characters gives 10dp per character, so a 250dp box
            // yields a first guess of index 25.
            val avrCharWidth = measuredTextWidth / initialText.length
            var lastCharIndexShownInFirstLine = (maxWidth / avrCharWidth).roundToInt()
            var lastLineWrapper = false
            // Stops at the first prefix that fits, or when the index drops to zero or below; in
            // that case no space is inserted.
            while (!lastLineWrapper && lastCharIndexShownInFirstLine > 0) {
                val lineShown = initialText.substring(0, lastCharIndexShownInFirstLine)
                val lineWidth = measureTextWidth(lineShown, MaterialTheme.typography.body1)
                if (lineWidth > maxWidth) {
                    // go back 2 letters
                    lastCharIndexShownInFirstLine -= 2
                } else {
                    // insert a space so the text can break onto a second line
                    val startLine = initialText.substring(0, lastCharIndexShownInFirstLine)
                    // The rest may still be too wide, so maxLines 2 with an ellipsis trims
                    // whatever overflows the second line.
                    val endLine = initialText.substring(lastCharIndexShownInFirstLine, initialText.length)
                    textToBeShown = "$startLine $endLine"
                    lastLineWrapper = true
                }
            }
        }
        Text(
            text = textToBeShown,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = spacing_02,
                    bottom = spacing_06
                ),
            color = neutral300,
            textAlign = TextAlign.Left,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.body1
        )
    }
}
