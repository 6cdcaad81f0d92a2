/*
 * Formats one edit command as a log line. The line starts with " > " when the command is the same
 * instance as the captured one, and with three spaces otherwise, so the lines stay aligned.
 */
package unnamed

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor

class EditCommandLogLine(
    private val editProcessor: EditProcessor,
    private val editCommand: EditCommand
): (EditCommand) -> String {
    override fun invoke(it: EditCommand): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(if (editCommand === it) " > " else "   ")
        stringBuilder.append(editProcessor.toStringForLog(it))
        return stringBuilder.toString()
    }
}
