/*
 * Builds the tab page for the STV region by reusing the restricted-content view, configured for
 * that region. Its confirmation click and the tab's selection go to the injected presenter, which
 * also acts as the lifecycle receiver.
 */
package com.valbelio.itvplayer.ui.main.livetv.stv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.common.mothers.MotherFragment
import com.valbelio.itvplayer.ui.databinding.StvFragmentBinding
import com.valbelio.itvplayer.ui.main.tabs.TabbedFragment
import javax.inject.Inject

class STVFragment : MotherFragment(), TabbedFragment {

    @Inject
    internal lateinit var presenter: STVPresenter

    /**
     * This reads the lateinit presenter, so calling it before injection throws.
     */
    override fun assignedLifecycleReceiver(): LifecycleReceiver = presenter

    private lateinit var binding: StvFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.stv_fragment, container, false)

        // The view id here matches the one in the restricted-content layout; only the region
        // setter and the click handler differ.
        binding.restrictedContentView.apply {
            setSTVRegion()
            setConfirmationClickListener { presenter.onSTVUrlClick() }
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
