package com.valbelio.itvplayer.ui.settings.cookies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.ManageCookiesButtonRowBinding
import com.valbelio.itvplayer.ui.databinding.ManageCookiesFragmentBinding
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesViewModel.UiAction
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesViewModel.ViewEvent
import com.valbelio.itvplayer.ui.settings.cookies.single.SingleCookieFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(DialogFragment::class)
internal class ManageCookiesFragment() : Hilt_ManageCookiesFragment() {

    @Inject
    lateinit var dialogNavigator: DialogNavigator

    val viewModel: ManageCookiesViewModel by viewModels()
    private var binding: ManageCookiesFragmentBinding? = null
    private var buttonRowBinding: ManageCookiesButtonRowBinding? = null
    private lateinit var adapter: ManageCookiesAdapter
    /**
     * This is set by accept-all or by any single cookie result, and is never reset while the
     * fragment lives.
     */
    private var cookiesChanged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Dialog_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.manage_cookies_fragment, container, false)
        buttonRowBinding = binding?.manageCookiesButtonRow
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to avoid holding stale
        // views.
        binding = null
        buttonRowBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so a recreated view sends the event again.
        viewModel.sendScreenOpenedEvent()
        dialog?.setCanceledOnTouchOutside(false)
        // Back press and outside touches cannot close the dialog, so leaving always goes through
        // the view model's navigation.
        isCancelable = false
        // Anything but the phone layout shows each cookie's switch in its row.
        val isTablet = !resources.getBoolean(R.bool.isOnPhone)
        binding?.cookiesRv?.let { recyclerView ->
            lifecycleScope.launch {

                // setup rv adapter
                adapter = ManageCookiesAdapter(
                    isTablet = isTablet,
                    cookiesInfo = viewModel.getCookies(),
                    showCookieExplanation = {
                        // opens the single cookie screen, which reports back through the fragment result listener
                        viewModel.onAction(UiAction.NavigateToCookieDetails(it), isTablet)
                    },
                    trackCookieChange = { type, isOn -> viewModel.sendCookieChange(type, isOn, isTablet) }
                )

                // set up divider
                val dividerItemDecoration =
                    DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
                recyclerView.addItemDecoration(dividerItemDecoration)

                recyclerView.adapter = adapter
            }
        }

        buttonRowBinding?.let {
            it.acceptAll.setOnClickListener {
                // This counts as a change even when every cookie was already accepted.
                cookiesChanged = true
                viewModel.onAction(UiAction.AcceptAllCookies, isTablet)
            }
            it.saveAndExit.setOnClickListener {
                // Nothing to save until the list has loaded.
                if (::adapter.isInitialized) viewModel.onAction(UiAction.SaveCookies(adapter.cookiesInfo), isTablet)
            }
        }

        viewModel.navigation.observe(viewLifecycleOwner) { cookieInfo ->
            dialogNavigator.displaySingleCookieFragment(cookieInfo)
        }

        // The result must be set before dismiss() so the parent's listener receives it. A saved
        // list is the only path that closes the dialog; a failed save keeps it open.
        viewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                ViewEvent.SaveCookiesSuccess -> {
                    // tells the caller whether the cookie preferences changed before closing
                    parentFragmentManager.setFragmentResult(
                        COOKIES_PREFERENCES_SAVED,
                        bundleOf(COOKIES_PREFERENCES_SAVED_RESULT to cookiesChanged)
                    )
                    dismiss()
                }
                ViewEvent.SaveCookiesError -> dialogNavigator.displayAlertDialog(
                    message = R.string.manage_cookies_save_error,
                    primaryText = R.string.word_ok
                )
            }
        }

        // The key must match the one the single cookie screen sets its result under. Any result
        // counts as a change; the returned cookie's state is shown in its row.
        setFragmentResultListener(SingleCookieFragment.SINGLE_COOKIE_FRAGMENT_RETURNS_COOKIE) { _, bundle ->
            cookiesChanged = true
            BundleCompat.getParcelable(bundle, SingleCookieFragment.RETURNING_COOKIE_INFO, CookieInfo::class.java)
                ?.let { if (::adapter.isInitialized) adapter.updateCookieState(it) }
        }
    }

    companion object {

        const val COOKIES_PREFERENCES_SAVED = "COOKIES_PREFERENCES_SAVED"
        const val COOKIES_PREFERENCES_SAVED_RESULT = "COOKIES_PREFERENCES_SAVED_RESULT"

        fun newInstance() = ManageCookiesFragment()
    }
}
