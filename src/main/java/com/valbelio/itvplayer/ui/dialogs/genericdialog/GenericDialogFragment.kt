package com.valbelio.itvplayer.ui.dialogs.genericdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.AnnotatedString

import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.messagedialog.MessageDialog
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherDialogFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog Fragment to show a generic message dialog.
 *
 * The dialog has a title (optional), a message, up to three buttons: primary, secondary and
 * tertiary, which corresponds to positive, negative and neutral buttons respectively.
 */
@AndroidEntryPoint(MotherDialogFragment::class)
class GenericDialogFragment : Hilt_GenericDialogFragment() {

    /**
     * Defaults apply until onCreate reads the arguments; the message and the positive text fall
     * back to empty strings, while the title, negative and neutral texts stay null.
     */
    private var title: String? = null
    private var messageText = ""
    private var spannableMessage: AnnotatedString? = null
    private var positiveButtonText: String = ""
    private var negativeButtonText: String? = null
    private var neutralButtonText: String? = null

    @Composable
    fun MessageDialogString(isTablet: Boolean) {

        // Locals snapshot the fields once per composition; the fields are not Compose state, so
        // later changes do not recompose.
        val title = title
        val message = messageText
        val primaryButton = positiveButtonText
        val negativeButton = negativeButtonText
        val neutralButton = neutralButtonText
        MessageDialog(
            dismissable = isCancelable,
            title = title,
            message = message,
            onDismiss = ::onDialogDismissed,
            primaryLabel = primaryButton,
            onPrimaryClick = ::onDialogPrimaryButtonClicked,
            secondaryLabel = negativeButton,
            onSecondaryClick = ::onDialogSecondaryButtonClicked,
            buttonType = if (neutralButton == null) ITVXButtonType.Secondary else ITVXButtonType.Primary,
            tertiaryLabel = neutralButton,
            onTertiaryClick = ::onDialogTertiaryButtonClicked,
        )
    }

    /**
     * Same as MessageDialogString, but shows the styled message given by the caller instead of
     * messageText.
     */
    @Composable
    fun MessageDialogAnnotated(isTablet: Boolean, message: AnnotatedString) {

        val title = title
        val primaryButton = positiveButtonText
        val negativeButton = negativeButtonText
        val neutralButton = neutralButtonText
        MessageDialog(
            dismissable = isCancelable,
            title = title,
            message = message,
            onDismiss = ::onDialogDismissed,
            primaryLabel = primaryButton,
            onPrimaryClick = ::onDialogPrimaryButtonClicked,
            secondaryLabel = negativeButton,
            onSecondaryClick = ::onDialogSecondaryButtonClicked,
            buttonType = if (neutralButton == null) ITVXButtonType.Secondary else ITVXButtonType.Primary,
            tertiaryLabel = neutralButton,
            onTertiaryClick = ::onDialogTertiaryButtonClicked,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are re-read on every creation, so the texts survive fragment recreation.
        title = getTextArgument(ARG_TITLE_RESOURCE, ARG_TITLE_STRING)
        messageText =
            getTextArgument(ARG_MESSAGE_RESOURCE, ARG_MESSAGE_STRING, ARG_MESSAGE_RESOURCE_PARAM)
                ?: ""
        // Any stored value that is not an AnnotatedString yields null, and the plain message is
        // shown instead.
        spannableMessage = (arguments?.getCharSequence(ARG_MESSAGE_SPANNABLE_STRING)) as? AnnotatedString
        positiveButtonText =
            getTextArgument(ARG_POSITIVE_TEXT_RESOURCE, ARG_POSITIVE_TEXT_STRING) ?: ""
        negativeButtonText = getTextArgument(ARG_NEGATIVE_TEXT_RESOURCE, ARG_NEGATIVE_TEXT_STRING)
        neutralButtonText = getTextArgument(ARG_NEUTRAL_TEXT_RESOURCE, ARG_NEUTRAL_TEXT_STRING)
        // Without arguments, or without the flag, the dialog can be cancelled.
        isCancelable = arguments?.getBoolean(ARG_CANCELABLE, true) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The tablet layout is used whenever this resource is false.
        val isOnPhone = resources.getBoolean(R.bool.isOnPhone)
        return ComposeView(requireContext()).apply {
            setContent {
                // The annotated message takes precedence over the plain one
                val message = spannableMessage
                if (message != null) {
                    MessageDialogAnnotated(isTablet = !isOnPhone, message = message)
                } else {
                    MessageDialogString(isTablet = !isOnPhone)
                }
            }
        }
    }

    /**
     * Reads one text from the arguments. A resource id wins over a literal string under the paired
     * key. Returns null when neither key is present, when there are no arguments, or when the
     * fragment has no context.
     */
    private fun getTextArgument(
        contentResourceKey: String,
        contentStringKey: String,
        contentParamsKey: String? = null,
    ): String? =
        arguments?.run {
            when {
                // With params, the resource is formatted: for example "Episode %1$s" with ["3"]
                // gives "Episode 3". A null params key, or an empty array, gives the plain
                // resource string.
                containsKey(contentResourceKey) -> getInt(contentResourceKey).let { resourceId ->
                    getStringArray(contentParamsKey).let { params ->
                        context?.resources?.let { resources ->
                            if (params.isNullOrEmpty()) {
                                resources.getString(resourceId)
                            } else {
                                resources.getString(resourceId, *params)
                            }
                        }
                    }
                }
                // A key stored with a null value, as the string factories do for a null title,
                // also returns null here.
                containsKey(contentStringKey) -> getString(contentStringKey)
                else -> null
            }
        }

    companion object {
        /**
         * Each text has a resource key and a string key; a factory fills only one of each pair.
         */
        private const val ARG_TITLE_RESOURCE = "ARG_TITLE_RESOURCE"
        private const val ARG_TITLE_STRING = "ARG_TITLE_STRING"
        private const val ARG_MESSAGE_RESOURCE = "ARG_MESSAGE_RESOURCE"
        private const val ARG_MESSAGE_STRING = "ARG_MESSAGE_STRING"
        private const val ARG_MESSAGE_RESOURCE_PARAM = "ARG_MESSAGE_RESOURCE_PARAM"
        private const val ARG_MESSAGE_SPANNABLE_STRING = "ARG_MESSAGE_SPANNABLE_STRING"
        private const val ARG_POSITIVE_TEXT_RESOURCE = "ARG_POSITIVE_TEXT_RESOURCE"
        private const val ARG_POSITIVE_TEXT_STRING = "ARG_POSITIVE_TEXT_STRING"
        private const val ARG_NEGATIVE_TEXT_RESOURCE = "ARG_NEGATIVE_TEXT_RESOURCE"
        private const val ARG_NEGATIVE_TEXT_STRING = "ARG_NEGATIVE_TEXT_STRING"
        private const val ARG_NEUTRAL_TEXT_RESOURCE = "ARG_NEUTRAL_TEXT_RESOURCE"
        private const val ARG_NEUTRAL_TEXT_STRING = "ARG_NEUTRAL_TEXT_STRING"
        private const val ARG_CANCELABLE = "ARG_CANCELABLE"

        /**
         * Factory of dialog fragment.
         *
         * @param title Resource id of the String of the title.
         * @param message Resource id of the String of the message.
         * @param primaryButtonText Resource id of the String of the positive (primary) button.
         * @param secondaryButtonText Resource id of the String of the negative (secondary) button.
         * @param tertiaryButtonText Resource id of the String of the neutral (tertiary) button.
         * @param isCancellable True to dismiss dialog if user touches outside the bounds.

         * @return The dialog fragment instance.
         */
        fun newInstance(
            title: Int?,
            @StringRes message: Int,
            @StringRes primaryButtonText: Int,
            @StringRes secondaryButtonText: Int?,
            @StringRes tertiaryButtonText: Int?,
            isCancellable: Boolean,
        ): GenericDialogFragment =
            GenericDialogFragment().apply {
                // Optional texts are stored only when non-null, so their absence later reads as
                // null. The param key is never set here, so the message resource is used
                // unformatted.
                arguments = Bundle().apply {
                    title?.let { putInt(ARG_TITLE_RESOURCE, it) }
                    putInt(ARG_MESSAGE_RESOURCE, message)
                    putInt(ARG_POSITIVE_TEXT_RESOURCE, primaryButtonText)
                    secondaryButtonText?.let { putInt(ARG_NEGATIVE_TEXT_RESOURCE, it) }
                    tertiaryButtonText?.let { putInt(ARG_NEUTRAL_TEXT_RESOURCE, it) }
                    putBoolean(ARG_CANCELABLE, isCancellable)
                }
            }

        /**
         * Factory of dialog fragment. Takes strings instead of resource ids.
         *
         * @param title String to display as title.
         * @param message String to display as message. See [MessageDialogString]
         * @param primaryButtonText String of the positive (primary) button.
         * @param secondaryButtonText String of the negative (secondary) button.
         * @param tertiaryButtonText String of the neutral (tertiary) button.
         * @param isCancellable True to dismiss dialog if user touches outside the bounds.
         */
        fun newInstance(
            title: String?,
            message: String,
            primaryButtonText: String,
            secondaryButtonText: String?,
            tertiaryButtonText: String?,
            isCancellable: Boolean,
        ): GenericDialogFragment =
            GenericDialogFragment().apply {
                arguments = Bundle().apply {
                    // A null title is still stored, under the key, with a null value.
                    putString(ARG_TITLE_STRING, title)
                    putString(ARG_MESSAGE_STRING, message)
                    putString(ARG_POSITIVE_TEXT_STRING, primaryButtonText)
                    secondaryButtonText?.let { putString(ARG_NEGATIVE_TEXT_STRING, it) }
                    tertiaryButtonText?.let { putString(ARG_NEUTRAL_TEXT_STRING, it) }
                    putBoolean(ARG_CANCELABLE, isCancellable)
                }
            }

        /**
         * Factory of dialog fragment. Takes strings instead of resource ids.
         *
         * @param title String to display as title.
         * @param message String to display as message. See [MessageDialogAnnotated]
         * @param primaryButtonText String of the positive (primary) button.
         * @param secondaryButtonText String of the negative (secondary) button.
         * @param tertiaryButtonText String of the neutral (tertiary) button.
         * @param isCancellable True to dismiss dialog if user touches outside the bounds.
         */
        fun newInstance(
            title: String?,
            message: AnnotatedString,
            primaryButtonText: String,
            secondaryButtonText: String?,
            tertiaryButtonText: String?,
            isCancellable: Boolean,
        ): GenericDialogFragment =
            GenericDialogFragment().apply {
                // No plain message key is set, so messageText becomes empty and the annotated
                // message is shown.
                arguments = Bundle().apply {
                    putString(ARG_TITLE_STRING, title)
                    putCharSequence(ARG_MESSAGE_SPANNABLE_STRING, message)
                    putString(ARG_POSITIVE_TEXT_STRING, primaryButtonText)
                    secondaryButtonText?.let { putString(ARG_NEGATIVE_TEXT_STRING, it) }
                    tertiaryButtonText?.let { putString(ARG_NEUTRAL_TEXT_STRING, it) }
                    putBoolean(ARG_CANCELABLE, isCancellable)
                }
            }
    }
}
