/*
 * Shows the categories screen in Compose, driven by a CategoriesViewModel built through the
 * injected factory. Before returning the view, onCreateView forwards the view model's home,
 * programme and search events to MainScreenNavigator for the life of the fragment's view. It also
 * seeds the category from the optional navigation argument. The screen reads menu, channel and
 * movie state from the view model and sends clicks back to it, and onPause pauses the selected
 * category page.
 */
package com.valbelio.itvplayer.ui.main.itvx.port

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import categories.CategoriesViewModel
import mainscreen.MainScreenNavigator
import navargs.ItvxCategoriesFragmentArgs
import theme.ItvxTheme
import viewmodelfactory.ViewModelFactoryCreator
import javax.inject.Inject

class ItvxCategoriesFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelFactoryCreator

    @Inject
    lateinit var mainScreenNavigator: MainScreenNavigator

    /**
     * The view model is created on first access, which happens in onCreateView, so the injected
     * factory must already be set by then.
     */
    val viewModel: CategoriesViewModel by viewModels(
        factoryProducer = { factory.create(this, null) },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModel.navigateToHomeEvent.observe(viewLifecycleOwner) {
            mainScreenNavigator.navigateToHome(null)
        }
        viewModel.navigateToProgrammeEvent.observe(viewLifecycleOwner) { programmeId ->
            mainScreenNavigator.navigateToProgramme(programmeId)
        }
        viewModel.navigateToSearchEvent.observe(viewLifecycleOwner) {
            mainScreenNavigator.navigateToSearch()
        }

        val args: ItvxCategoriesFragmentArgs by navArgs()
        // A null categoryId leaves the view model's own category unchanged.
        args.categoryId?.let { categoryId ->
            viewModel.categoryId = categoryId
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.a_2.a)
            setContent {
                ItvxTheme {
                    CategoriesScreen(
                        modifier = Modifier,
                        showLoginButton = { viewModel.shouldShowLoginButton() },
                        horizontalMenuModel = viewModel.categories,
                        selectedMenuItemState = viewModel.categoryId,
                        onMenuItemClick = { viewModel.onMenuItemClick(it) },
                        channelsState = viewModel.channels,
                        moviesState = viewModel.movies,
                        programmeClick = viewModel::onProgrammeClick,
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // With no selected index nothing is paused; an index of 1 pauses the second entry of
        // categoryPages.
        viewModel.selectedCategoryIndex?.let {
            viewModel.categoryPages[it].pause()
        }
    }

}
