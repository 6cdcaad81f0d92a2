/*
 * Acts as one function object shared by several accessibility callbacks, with actionId choosing
 * which behaviour runs and captured holding the value that behaviour needs. The cast types of
 * captured and argument must match the chosen id, or invoke throws ClassCastException.
 */
package unnamed

import android.view.accessibility.AccessibilityManager

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString

import com.valbelio.itv.core.player.accessibility.ui.announceForAccessibility
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.utils.AccessibilityStringModifier

public class AccessibilityActionHandler(private val captured: Any?, private val
        actionId: Int) : (Any?) -> Unit {
    public override operator fun invoke(argument: Any?) {
        // Ids 0 and 1 expect a SemanticsPropertyReceiver argument and id 2 expects a String; any
        // other id falls through to the callback branch.
        when (this.actionId) {
            0 -> {
                val announcement = this.captured as AnnotatedString
                (argument as SemanticsPropertyReceiver).contentDescription = AccessibilityStringModifier.replaceCharacterInString(announcement.text, "S", "Season", " \u2022 ", true, secondCharacter = "E", secondReplacement = "Episode")
            }
            1 -> {
                val contentDescription = this.captured as String
                (argument as SemanticsPropertyReceiver).contentDescription = contentDescription
            }
            2 -> {
                val view = this.captured as AccessibilityManager?
                val description = argument as String

                // A null manager means no announcement is made and nothing fails.
                if (view != null) {
                    view.announceForAccessibility(description)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val block = this.captured as (Any?) -> Unit
                argument as String
                // The callback receives NextEpisodeCardImpression whatever string was passed.
                block.invoke(PlayerControlsAction.NextEpisodeCardImpression)
            }
        }
    }
}
