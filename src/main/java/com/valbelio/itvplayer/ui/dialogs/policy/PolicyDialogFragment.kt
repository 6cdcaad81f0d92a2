/*
 * Shows a fullscreen policy notice that cannot be cancelled. Its icon, title, linked message and
 * button text come from the PolicyType, which is stored as an ordinal in the arguments. onCreate
 * sets the style and decodes the type; onCreateView inflates the layout and fills it through
 * populateDialog, where each CallbackLink hands its tap to a view-model callback. The view model
 * answers with PolicyNavigation events, which onViewCreated observes and forwards to the injected
 * Navigator, so link taps navigate while the notice stays up until its button is pressed.
 */
package com.valbelio.itvplayer.ui.dialogs.policy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.accessibility.ItvTalkbackHelper
import com.valbelio.itvplayer.ui.common.extensions.setLinkInText
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.library.spans.CallbackLink
import com.valbelio.itvplayer.ui.common.mothers.MotherDialogFragment
import com.valbelio.itvplayer.ui.databinding.DialogPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This [DialogFragment] displays the cookie or privacy policy depending on the supplied [PolicyType]
 */
@AndroidEntryPoint(MotherDialogFragment::class)
class PolicyDialogFragment : Hilt_PolicyDialogFragment() {

    /**
     * The owner is the fragment itself, so the view model is scoped to this dialog rather than to
     * its host.
     */
    private val viewModel: PolicyDialogViewModel by viewModels({ this })

    @Inject
    internal lateinit var itvTalkbackHelper: ItvTalkbackHelper

    @Inject
    internal lateinit var navigator: Navigator

    private lateinit var policyType: PolicyType

    private lateinit var binding: DialogPrivacyPolicyBinding

    /**
     * This is fixed at false, matching the fullscreen style that onCreate always sets.
     */
    override val hasMaxWidth: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Dialog_FullscreenNoTitle)
        // getInt returns 0 for a missing key, and null arguments also fall back to 0, so either
        // case shows entries[0]. The stored ordinal only maps back correctly while PolicyType
        // keeps its entry order, and an index past the last entry throws.
        policyType = PolicyType.entries[arguments?.getInt(ARG_POLICY_TYPE) ?: 0]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_privacy_policy, container, false
        )

        // Both flags keep the back press and outside taps from closing the notice.
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
        // Each type pairs its message with two links whose taps go to view-model callbacks rather
        // than straight to the navigator.
        when (policyType) {
            PolicyType.PRIVACY -> populateDialog(
                iconId = R.drawable.ic_gdpr_lock,
                titleId = R.string.dialog_privacy_policy_title,
                messageLinkArgs = MessageLinkArgs(
                    R.string.dialog_privacy_policy_message,
                    CallbackLink(
                        stringResource = R.string.privacy_policy,
                        callback = viewModel.privacyPolicyCallback
                    ),
                    CallbackLink(
                        stringResource = R.string.itv_dot_com_link,
                        callback = viewModel.itvDotComCallback
                    ),
                ),
                buttonId = R.string.dialog_privacy_policy_button,
            )
            PolicyType.COOKIE -> populateDialog(
                iconId = R.drawable.ic_gdpr_cookie,
                titleId = R.string.dialog_cookie_policy_title,
                messageLinkArgs = MessageLinkArgs(
                    R.string.dialog_cookie_policy_message,
                    CallbackLink(
                        stringResource = R.string.cookie_privacy_info,
                        callback = viewModel.cookiePolicyCallback
                    ),
                    CallbackLink(
                        stringResource = R.string.dialog_cookie_policy_how_to_manage,
                        callback = viewModel.manageCookiesCallback
                    ),
                ),
                buttonId = R.string.dialog_cookie_policy_button
            )
        }

        // The button acknowledges the policy: the dialog closes and reports OK to the messenger.
        binding.button.setOnClickListener {
            onDialogPrimaryButtonClicked()
        }

        return binding.root
    }

    private fun populateDialog(
        @DrawableRes iconId: Int,
        @StringRes titleId: Int,
        messageLinkArgs: MessageLinkArgs,
        @StringRes buttonId: Int,
    ): DialogPrivacyPolicyBinding {
        binding.icon.setImageResource(iconId)
        binding.title.text = getString(titleId)
        binding.message.setLinkInText(messageLinkArgs.textId, *messageLinkArgs.links)
        // This runs after setLinkInText, so the description is built from the final text, link
        // words included, and passed through the talkback helper for screen readers.
        binding.message.contentDescription = binding.message.text
            .toString()
            .run(itvTalkbackHelper::processString)
        binding.button.text = getString(buttonId)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops navigation once the view is destroyed and
        // registers again if the view is recreated.
        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                PolicyDialogViewModel.PolicyNavigation.PrivacyAndCookiePolicies -> navigator.goToPrivacyAndCookiePolicies()
                PolicyDialogViewModel.PolicyNavigation.ItvDotCom -> navigator.goToItvDotCom()
            }
        }
    }

    companion object {

        const val ARG_POLICY_TYPE = "ARG_POLICY_TYPE"

        /**
         * Creates a new instance of the [PolicyDialogFragment] displaying the
         * privacy policy.
         */
        fun newPrivacyPolicyInstance(): PolicyDialogFragment {
            val fragment = PolicyDialogFragment()

            val args = Bundle()
            // onCreate indexes this ordinal back into PolicyType.entries.
            args.putInt(ARG_POLICY_TYPE, PolicyType.PRIVACY.ordinal)

            fragment.arguments = args

            return fragment
        }

        /**
         * Creates a new instance of the [PolicyDialogFragment] displaying the
         * cookie privacy policy.
         */
        fun newCookiePolicyInstance(): PolicyDialogFragment {
            val fragment = PolicyDialogFragment()

            val args = Bundle()
            // This uses the same encoding as the privacy factory and differs only in the stored
            // entry.
            args.putInt(ARG_POLICY_TYPE, PolicyType.COOKIE.ordinal)

            fragment.arguments = args

            return fragment
        }
    }
}
