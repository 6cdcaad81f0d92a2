/*
 * Shows the value proposition screen bound to its view model and forwards that view model's
 * navigation events to the shared NavigationViewModel. The view model is created in onCreateView
 * before the layout is inflated, because the binding needs it. onViewCreated subscribes to
 * navigation events, and onResume reports the screen as opened.
 */
package com.valbelio.itvplayer.ui.main.myitv.valueproposition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.ValuePropositionFragmentBinding
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ValuePropositionFragment : DaggerFragment() {

    @Inject
    internal lateinit var navigationViewModel: NavigationViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: ValuePropositionViewModel
    private lateinit var binding: ValuePropositionFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Scoped to this fragment through the injected factory, so it must be created before the
        // binding below reads it.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(ValuePropositionViewModel::class.java)

        binding = DataBindingUtil.inflate<ValuePropositionFragmentBinding>(
            inflater,
            R.layout.value_proposition_fragment, container, false
        ).apply {
            // Without a lifecycle owner, LiveData referenced in the layout would not update the
            // views.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ValuePropositionFragment.viewModel
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so returning to this screen sends the
        // screen-opened event and refreshes sponsorship again.
        viewModel.onPageSelected()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; null
        // events, which the view model's mapping can produce, are skipped instead of posted.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navigationEvent ->
            navigationEvent?.let {
                navigationViewModel.postNavigationEvent(it)
            }
        }
    }

    companion object {
        fun newInstance(): ValuePropositionFragment = ValuePropositionFragment()
    }
}
