/*
 * Shows the cookie policy as a full-screen dialog that cannot be cancelled by touching outside it
 * or pressing Back, and it closes when a "COOKIES_PREFERENCES_SAVED" fragment result arrives.
 * Button clicks and the hyperlink in the description become UiAction values passed to the view
 * model's onAction. The view model answers through two LiveData streams: one carries save errors,
 * shown as a toast, and one carries navigation targets, opened on parentFragmentManager. The
 * binding exists only from onCreateView to onDestroyView, so later view access goes through safe
 * calls.
 */
package com.valbelio.itvplayer.ui.dialogs.cookiepolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.databinding.CookiesPolicyReviewFragmentBinding
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewViewModel.Navigation
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewViewModel.UiAction
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewViewModel.ViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A view that displays the policy for cookies.
 */
@AndroidEntryPoint
class CookiesPolicyReviewFragment : Hilt_CookiesPolicyReviewFragment() {

    /**
     * Opens the privacy policy screen when the Navigation.PrivacyAndCookieInfo event arrives.
     */
    @Inject internal lateinit var navigator: Navigator

    /**
     * Opens the manage-preferences dialog when the Navigation.ManageCookies event arrives.
     */
    @Inject internal lateinit var dialogNavigator: DialogNavigator

    /**
     * Scoped to this fragment, so the same instance and its pending events outlive a view being
     * recreated.
     */
    private val viewModel: CookiesPolicyReviewViewModel by viewModels()

    /**
     * Nullable so it can be cleared when the view is destroyed, keeping no reference to a dead
     * view hierarchy.
     */
    private var binding: CookiesPolicyReviewFragmentBinding? = null

    override val hasMaxWidth: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is built, to apply the
        // borderless full-screen theme.
        setStyle(STYLE_NO_FRAME, R.style.Dialog_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cookies_policy_review_fragment,
            container,
            false
        )
        // Non-null here because it was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // tracking
        viewModel.sendScreenOpenedEvent()

        // setup description
        binding?.description?.let { description ->
            TextViewHyperlinkUtils.setUpTextViewWithHyperLink(
                description,
                textRes = R.string.cookies_policy_dialog_description,
                R.string.cookie_privacy_info to { viewModel.onAction(UiAction.NavigateToPrivacyAndCookieInfo) }
            )
        }

        // close once the cookies preferences have been saved
        setFragmentResultListener("COOKIES_PREFERENCES_SAVED") { _, _ ->
            dismiss()
        }

        // dialog does not cancel when the user touches outside
        dialog?.setCanceledOnTouchOutside(false)
        // dialog cannot be dismissed with Back button on default view
        this@CookiesPolicyReviewFragment.isCancelable = false

        // link actions to views
        binding?.confirm?.setOnClickListener {
            viewModel.onAction(
                UiAction.AcceptAllCookies
            )
        }
        binding?.reject?.setOnClickListener {
            viewModel.onAction(
                UiAction.RejectAllCookies
            )
        }
        binding?.manageCookies?.setOnClickListener {
            viewModel.onAction(
                UiAction.NavigateToManageCookies
            )
        }

        // link view model to view
        viewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent ->
            if (viewEvent is ViewEvent.SaveCookiesError) {
                // Only errors are surfaced, and SaveCookiesSuccess is ignored; the dialog closes
                // through the fragment result listener instead.
                Toast.makeText(
                    requireContext(),
                    R.string.something_went_wrong_please_try_again_later,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view registers it again without duplicates.
        viewModel.navigation.observe(viewLifecycleOwner) { navigation ->
            when (navigation) {
                Navigation.ManageCookies -> dialogNavigator.openCookiesManagePreferencesDialog(
                    parentFragmentManager
                )
                Navigation.PrivacyAndCookieInfo -> navigator.navigateToPrivacyPolicy(parentFragmentManager)
            }
        }
    }

    companion object {
        fun newInstance() = CookiesPolicyReviewFragment()
    }
}
