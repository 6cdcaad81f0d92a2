/*
 * Composable body of the edit-name screen, drawn inside a column: a heading, a saveable text field
 * and a done/back button row. The field's value lives in rememberSaveable state seeded from
 * textState. The field and the button row share one contentModifier so they get the same padding
 * and width rules. Focus events on the field go to EditNameFocusEventHandler together with the
 * bring-into-view requester that the button row registers. Both button actions clear focus through
 * the focus manager before calling their callback.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.edit.name.`ComposableSingletons$EditNameScreenKt`
import com.valbelio.itvplayer.ui.profile.kidname.ProfileButtonRow
import com.valbelio.itvplayer.ui.profile.kidname.ProfilePageHeading
import com.valbelio.itvplayer.ui.profile.kidname.ProfileTextField
import com.valbelio.itvplayer.ui.profile.theme.PROFILE_DIALOG_MIN_WIDTH
import kotlinx.coroutines.CoroutineScope

class EditNameContent(
    val windowInfo: WindowInfo,
    val modifier: Modifier,
    val textState: () -> String,
    val focusRequester: FocusRequester,
    val onFocusChanged: () -> Unit,
    val snackbarHost: (TextFieldValue) -> Unit,
    val dateFormatter: CoroutineScope,
    val bringIntoViewRequester: BringIntoViewRequester,
    val filterFn: FocusManager,
    val onDoneClicked: (TextFieldValue) -> Unit,
    val onBackClick: () -> Unit
) {
    /**
     * This displays edit name page including header, input text field and done button
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Tablets get extra padding around the heading; other windows leave it unpadded.
        ProfilePageHeading(
            modifier = if (windowInfo.isTablet()) Modifier.padding(spacing_06) else Modifier, header = stringResource(R.string.profile_edit_name_title)
        )

        val contentModifier = Modifier
            .padding(start = spacing_05, top = spacing_08, end = spacing_05)
            .height(IntrinsicSize.Min)
            .then(
                if (windowInfo.isTablet()) {
                    // align exists only in ColumnScope, so the caller's column scope is needed to
                    // centre the content on tablets. There its width shrinks to the intrinsic
                    // minimum, but never below PROFILE_DIALOG_MIN_WIDTH.
                    with(columnScope) {
                        modifier
                            .width(IntrinsicSize.Min)
                            .widthIn(min = PROFILE_DIALOG_MIN_WIDTH)
                            .align(Alignment.CenterHorizontally)
                    }
                } else {
                    modifier.fillMaxWidth()
                }
            )

        // textState() is the key, so new text from the caller resets the field. Otherwise the
        // edited value, selection included, survives recreation through TextFieldValue.Saver.
        val (textFieldValue, onTextFieldValueChange) = rememberSaveable(
            textState(), stateSaver = TextFieldValue.Saver, init = { mutableStateOf(TextFieldValue(textState())) })

        // The keyboard Done action only force-clears focus; it does not submit the name.
        ProfileTextField(
            modifier = contentModifier.fillMaxWidth()
                .focusRequester(focusRequester)
                .onFocusEvent(EditNameFocusEventHandler(onFocusChanged, snackbarHost, dateFormatter, bringIntoViewRequester)),
            value = { textFieldValue },
            onValueChange = onTextFieldValueChange,
            keyboardActions = KeyboardActions(onDone = { filterFn.clearFocus(true) }),
            isError = false,
            label = `ComposableSingletons$EditNameScreenKt`.`lambda$994701906`
        )

        // This row is registered with the same bringIntoViewRequester that is given to the field's
        // focus handler. Done stays disabled while the text is blank or whitespace only, for
        // example "  ".
        ProfileButtonRow(
            modifier = contentModifier.wrapContentSize().bringIntoViewRequester(bringIntoViewRequester),
            isEnabled = { textFieldValue.text.isNotBlank() },
            buttonResId = R.string.button_done,
            onActionClicked = {
                filterFn.clearFocus()
                onDoneClicked(textFieldValue)
            },
            onBackClick = {
                filterFn.clearFocus()
                onBackClick()
            },
            focusManager = filterFn
        )
    }
}
