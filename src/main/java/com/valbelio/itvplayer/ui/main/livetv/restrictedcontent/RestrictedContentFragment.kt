/*
 * Builds the tab page for restricted live content. It inflates the layout, configures the embedded
 * restricted-content view, and forwards that view's confirmation clicks and the tab's selection to
 * the injected presenter. The presenter also acts as the lifecycle receiver, so it must be
 * injected before the base fragment asks for it.
 */
package com.valbelio.itvplayer.ui.main.livetv.restrictedcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherFragment
import com.valbelio.itvplayer.ui.databinding.RestrictedContentFragmentBinding
import com.valbelio.itvplayer.ui.main.tabs.TabbedFragment
import javax.inject.Inject

class RestrictedContentFragment : MotherFragment(), TabbedFragment {

    @Inject
    internal lateinit var presenter: RestrictedContentPresenter

    /**
     * This reads the lateinit presenter, so calling it before injection throws.
     */
    override fun assignedLifecycleReceiver(): LifecycleReceiver = presenter

    private lateinit var binding: RestrictedContentFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the container adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.restricted_content_fragment, container, false)

        binding.restrictedContentView.apply {
            setUnknownBroadcaster()
            setConfirmationClickListener { presenter.onRestrictedContentConfirmed() }
        }

        return binding.root
    }

    override fun onPageSelected() {
        presenter.onPageSelected()
    }

    override fun onAfterPageSelected() {
        // no-op
    }

    override fun onPageDeselected() {
        // no-op
    }
}
