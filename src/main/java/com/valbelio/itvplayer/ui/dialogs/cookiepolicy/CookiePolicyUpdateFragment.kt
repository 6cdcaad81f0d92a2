/*
 * Shows the cookie policy update screen as a frameless dialog whose Compose content draws from a
 * view model shared with the host activity. When the user cancels it, it tells DialogMessenger and
 * then dismisses itself.
 */
package com.valbelio.itvplayer.ui.dialogs.cookiepolicy

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.valbelio.itvplayer.feature.cookiepolicy.CookiePolicyUpdateContent
import com.valbelio.itvplayer.feature.cookiepolicy.CookiePolicyUpdateViewModel
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A dialog that informs that the cookie policy has been updated
 */
@AndroidEntryPoint(DialogFragment::class)
class CookiePolicyUpdateFragment : Hilt_CookiePolicyUpdateFragment() {

    @Inject lateinit var dialogMessenger: DialogMessenger

    /**
     * Scoped to the activity, so this view model outlives the dialog and is the same instance that
     * other fragments of that activity receive.
     */
    private val viewModel: CookiePolicyUpdateViewModel by activityViewModels()

    /**
     * The messenger is notified before dismissing. dismissAllowingStateLoss lets the dismissal go
     * through even after the host has saved its state.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogMessenger.notifyDialogDismissed()
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the dialog's default frame, and the given theme styles the window
        // instead.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Styleguide)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view-tree lifecycle is destroyed, so
            // the composition lives exactly as long as the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CookiePolicyUpdateContent(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and then this step is
        // skipped; otherwise the window lays out behind the system bars.
        dialog?.window?.let {
            WindowCompat.setDecorFitsSystemWindows(it, false)
        }
    }

    companion object {

        /**
         * Create a new instance of the [CookiePolicyUpdateFragment] dialog
         */
        fun newInstance() = CookiePolicyUpdateFragment()
    }
}
