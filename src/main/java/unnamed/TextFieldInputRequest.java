/*
 * Compose text field request that builds an Android InputConnection on demand. Each
 * createInputConnection call creates a fresh text input session from the stored field state, input
 * manager, edit callback, content configuration, cursor-anchor controller, layout state and view
 * configuration. It then fills the platform EditorInfo from the field's visual text, selection and
 * IME options, and returns a StatelessInputConnection over the session and that EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration;
import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt;
import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1;
import androidx.compose.foundation.text.input.internal.AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$c;
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager;
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController;
import androidx.compose.foundation.text.input.internal.EditorInfo_androidKt;
import androidx.compose.foundation.text.input.internal.StatelessInputConnection;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.ui.platform.PlatformTextInputMethodRequest;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.input.ImeOptions;

import kotlin.jvm.functions.Function1;

public final class TextFieldInputRequest implements PlatformTextInputMethodRequest {
    public final CursorAnchorInfoController cursorAnchorInfoController;
    public final ImeOptions imeOptions;
    public final ComposeInputMethodManager inputMethodManager;
    /**
     * Handed to each new session; the request itself never calls it.
     */
    public final Function1 onEditCommand;
    /**
     * May be null; whether it is present decides if the EditorInfo update gets a_6 or null.
     */
    public final ReceiveContentConfiguration receiveContentConfig;
    public final TextLayoutState textLayoutState;
    public final TransformedTextFieldState textFieldState;
    public final ViewConfiguration viewConfiguration;

    public TextFieldInputRequest(TransformedTextFieldState transformedTextFieldState, ImeOptions imeOptions, ReceiveContentConfiguration receiveContentConfiguration, ComposeInputMethodManager composeInputMethodManager, Function1 function1, CursorAnchorInfoController cursorAnchorInfoController, TextLayoutState textLayoutState, ViewConfiguration viewConfiguration) {
        this.textFieldState = transformedTextFieldState;
        this.imeOptions = imeOptions;
        this.receiveContentConfig = receiveContentConfiguration;
        this.inputMethodManager = composeInputMethodManager;
        this.onEditCommand = function1;
        this.cursorAnchorInfoController = cursorAnchorInfoController;
        this.textLayoutState = textLayoutState;
        this.viewConfiguration = viewConfiguration;
    }

    @Override // androidx.compose.ui.platform.PlatformTextInputMethodRequest
    public final InputConnection createInputConnection(EditorInfo editorInfo) {
        TransformedTextFieldState transformedTextFieldState = this.textFieldState;
        new AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$c(transformedTextFieldState);
        // A new session is built per call, so connections made for earlier EditorInfo objects keep
        // their own sessions.
        AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1 textInputSession = new AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$3$textInputSession$1(transformedTextFieldState, this.inputMethodManager, this.onEditCommand, this.receiveContentConfig, this.cursorAnchorInfoController, this.textLayoutState, this.viewConfiguration);
        // EditorInfo is filled from the visual text and its selection before the connection is
        // created, so the connection starts from an already updated EditorInfo.
        EditorInfo_androidKt.update_pLxbY9I(editorInfo, transformedTextFieldState.getVisualText(), transformedTextFieldState.getVisualText().getSelection_d9O1mEE(), this.imeOptions, this.receiveContentConfig != null ? AndroidTextInputSession_androidKt.a_6 : null);
        // The connection is given both the session and the updated EditorInfo.
        return new StatelessInputConnection(textInputSession, editorInfo);
    }
}
