/*
 * Shows a collection page built from templates. loadCollection turns the optional collectionId
 * navigation argument into template engine args stored on the view model, and the page content is
 * a single CollectionPageSection over the view model's templates. Slider items get a spacing
 * decoration and two adapter delegates, the second bound to escalationViewModel. A visibility flag
 * on the view model decides when the escalation selection for selectedId is cleared. After login,
 * the user goes to sign-in or home depending on whether a current user exists.
 */
package com.valbelio.itvplayer.ui.main.collectionpage

import adapter.AdapterDelegate
import adapter.SliderAdapterDelegate
import adapter.SliderItemAdapterDelegate
import air.ITVMobilePlayer.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import collection.CollectionPageFragmentArgs
import collection.CollectionPageViewModel
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import decoration.SliderItemDecoration
import helpers.ViewHelper
import navigation.Navigator
import section.CollectionPageSection
import section.PageSection
import section.SectionItem
import signin.SignInSource
import templatepage.TemplatePageFragment
import user.UserRepository
import viewutils.dimensionPixelSize
import viewutils.integer
import javax.inject.Inject

class CollectionPageFragment : TemplatePageFragment<CollectionPageViewModel>() {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewHelper: ViewHelper

    @Inject
    lateinit var userRepository: UserRepository

    override fun getViewModelClass(): Class<CollectionPageViewModel> {
        return CollectionPageViewModel::class.java
    }

    override fun bindViewModel() {
        with(viewModel) {
            escalationViewModel.setSelectedId(selectedId)
            escalationViewModel.refresh()
        }
    }

    /**
     * Clears the escalation selection for selectedId by passing an empty list, but only while the
     * page is flagged visible; a hidden page is left for markVisible to clear.
     */
    override fun restoreSelection() {
        with(viewModel) {
            if (isVisible) {
                escalationViewModel.setSelectedItems(selectedId, emptyList())
            }
        }
    }

    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        return listOf(
            SliderItemDecoration(
                dimensionPixelSize(binding.recyclerView, R.dimen.organism_slider_margin_horizontal),
                dimensionPixelSize(binding.recyclerView, R.dimen.organism_slider_item_spacing),
                0,
                integer(binding.recyclerView, R.integer.organism_slider_columns),
                listOf(R.layout.molecule_slider_item),
            ),
        )
    }

    override fun shouldSkipLoading(): Boolean {
        return false
    }

    /**
     * This is lazy, so viewModel.templates is read on the first access to items rather than when
     * the fragment is constructed.
     */
    private val itemsLazy: Lazy<List<PageSection>> = lazy {
        listOf(
            CollectionPageSection(viewModel.templates),
        )
    }

    override val items by itemsLazy

    override fun navigateAfterLogin() {
        with(viewModel) {
            // Observers on userLiveData are removed first, so later user updates no longer reach
            // this fragment once it navigates away.
            userLiveData.removeObservers(viewLifecycleOwner)
            // With no current user, sign-in is opened with the COLLECTION source and the
            // collection id from templateArgs; otherwise the user is sent home.
            if (userRepository.getCurrentUser() == null) {
                findNavController().r()
                navigator.navigateToSignIn(
                    SignInSource.COLLECTION,
                    collectionId = templateArgs.collectionId,
                )
            } else {
                findNavController().r()
                navigator.navigateToHome(null)
            }
        }
    }

    /**
     * This starts empty and is replaced in onCreateView before the superclass creates the view, so
     * each view creation builds new delegates.
     */
    override var adapterDelegates: List<AdapterDelegate<ViewDataBinding, SectionItem>> =
        emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        adapterDelegates = listOf(
            SliderAdapterDelegate(),
            SliderItemAdapterDelegate(escalationViewModel),
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        escalationViewModel.disposables.dispose()
    }

    override fun loadCollection() {
        val args: CollectionPageFragmentArgs by navArgs()
        val templateArgs = TemplateEngine.CollectionTemplateEngineArgs()
        // A null collectionId leaves the engine args with their default collectionId.
        args.collectionId?.let {
            templateArgs.collectionId = it
        }
        viewModel.templateArgs = templateArgs
    }

    override fun markHidden() {
        viewModel.isVisible = false
    }

    override fun markVisible() {
        with(viewModel) {
            // The selection is cleared only on a hidden-to-visible change, so calling markVisible
            // twice in a row clears it once.
            if (!isVisible) {
                escalationViewModel.setSelectedItems(selectedId, emptyList())
            }
            isVisible = true
        }
    }
}
