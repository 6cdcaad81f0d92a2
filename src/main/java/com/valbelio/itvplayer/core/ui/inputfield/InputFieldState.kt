/*
 * Bundles the colours an input field uses in each state: label, border, input text and helper
 * text, plus an optional drawable resource id for an icon and its tint. The fixed states are
 * singletons, and Custom lets a caller pass any combination. Among the fixed states only Success
 * sets an icon, and none sets a tint.
 */
package com.valbelio.itvplayer.core.ui.inputfield

import androidx.compose.ui.graphics.Color
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.theme.borderFocus
import com.valbelio.itvplayer.core.ui.theme.functionalError
import com.valbelio.itvplayer.core.ui.theme.functionalValidation
import com.valbelio.itvplayer.core.ui.theme.neutral200
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.neutral400
import com.valbelio.itvplayer.core.ui.theme.neutral500
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary

sealed class InputFieldState(
    val labelColor: Color,
    val borderColor: Color,
    val inputTextColor: Color,
    val helperTextColor: Color,
    val icon: Int? = null,
    val iconTintColor: Color? = null,
) {
    data object Default : InputFieldState(textPrimary, neutral400, neutral300, textSecondary)
    data object Disabled : InputFieldState(neutral500, neutral400, neutral500, neutral500)
    /**
     * Custom is a plain class rather than a data class, so two instances with the same colours are
     * not equal.
     */
    class Custom(
        labelColor: Color,
        borderColor: Color,
        inputTextColor: Color,
        helperTextColor: Color,
        icon: Int? = null,
        iconTintColor: Color? = null,
    ) : InputFieldState(
            labelColor,
            borderColor,
            inputTextColor,
            helperTextColor,
            icon,
            iconTintColor,
        )

    data object Active : InputFieldState(textPrimary, borderFocus, neutral200, textSecondary)
    data object Success :
        InputFieldState(
            textPrimary,
            functionalValidation,
            neutral200,
            textSecondary,
            R.drawable.ic_itvx_tick,
        )

    /**
     * ValidationError and SubmissionError use identical colours, so only their type tells them
     * apart.
     */
    data object ValidationError :
        InputFieldState(functionalError, functionalError, functionalError, functionalError)

    data object SubmissionError : InputFieldState(functionalError, functionalError, functionalError, functionalError)

    /**
     * True only for the Success object; a Custom state never counts, even when given the same
     * colours and tick icon.
     */
    val isSuccess: Boolean
        get() = this is Success
}
