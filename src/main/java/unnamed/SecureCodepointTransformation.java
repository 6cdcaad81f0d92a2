/*
 * Masks the text shown in a secure text field codepoint by codepoint, using state read from its
 * SecureTextFieldController.
 */
package unnamed;

import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;

public final class SecureCodepointTransformation implements CodepointTransformation {
    public final SecureTextFieldController controller;

    public SecureCodepointTransformation(SecureTextFieldController secureTextFieldController) {
        this.controller = secureTextFieldController;
    }

    @Override // androidx.compose.foundation.text.input.internal.CodepointTransformation
    public final int transform(int codepointIndex, int codepoint) {
        SecureTextFieldController secureTextFieldController = this.controller;
        // The revealed codepoint stays visible, all others are masked
        if (codepointIndex == secureTextFieldController.b.getRevealCodepointIndex$foundation_release()) {
            return codepoint;
        }
        // Every other position gets the char from a's current value. It is read on each call, so a
        // change to a takes effect on the next transform.
        return secureTextFieldController.a.getValue().charValue();
    }
}
