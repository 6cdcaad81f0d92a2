/*
 * Shows the My ITV screen by data binding a view model built from an injected factory. Whenever
 * the view model reports an empty list, it sends the user to the free preview pager.
 * profileSelected survives recreation through the saved-state bundle: onCreate reads it back and
 * onSaveInstanceState writes it. The view model is created in onCreateView, which must run before
 * onViewCreated subscribes to its events.
 */
package com.valbelio.itvplayer.ui.main.myitv

import air.ITVMobilePlayer.MainNavigationDirections
import air.ITVMobilePlayer.R

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import base.BaseFragment
import com.valbelio.itvplayer.ui.databinding.MyItvFragmentBinding
import myitv.MyItvViewModel
import viewmodels.ViewModelFactory
import viewmodels.ViewModelProviderFactory

import javax.inject.Inject

class MyItvFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MyItvViewModel>
    var profileSelected: Boolean? = null

    private val profileSelectedKey = "KEY_PROFILE_SELECTED"

    private lateinit var viewModel: MyItvViewModel

    private lateinit var binding: MyItvFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved state this stays null. After a restore, a stored null or a missing key
        // reads as false, because getBoolean falls back to its default.
        profileSelected = savedInstanceState?.getBoolean(profileSelectedKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes. The wrapper factory also receives the fragment as owner.
        viewModel = ViewModelProvider(
            this,
            ViewModelProviderFactory(viewModelFactory, this)
        )[MyItvViewModel::class.java]
        binding = DataBindingUtil.inflate(
            inflater, R.layout.my_itv_fragment, container, false
        )
        // Bound LiveData then updates the layout only while the fragment's view is alive.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putSerializable accepts a null Boolean, which putBoolean could not store.
        outState.putSerializable(profileSelectedKey, profileSelected)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.myListEmptyEvent.observe(
            viewLifecycleOwner,
            Observer {

                // Posting defers the navigation to a later main-thread message, instead of
                // navigating from inside the observer callback.
                Handler(Looper.getMainLooper()).post {
                    findNavController().navigate(MainNavigationDirections.actionGlobalFreePreviewViewPager())
                }

            }
        )
    }
}
