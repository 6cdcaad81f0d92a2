/*
 * Categories screen built on the template engine, with each category shown as a ViewPager2 page.
 * Selecting a page looks up its header and runs tab selection, which also updates sponsorship for
 * that category. It then asks the view model to send tracking events. Once the view exists, the
 * load-retry secondary button event sends the user to the My ITV downloads tab.
 */
package com.valbelio.itvplayer.ui.main.categories

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.valbelio.itvplayer.entities.feed.MyItvTab
import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.ui.MainActivityNavigationDirections
import com.valbelio.itvplayer.ui.template.engine.TemplateEngineViewPagerConfiguration
import com.valbelio.itvplayer.ui.template.engine.TemplateEngineViewPagerType
import com.valbelio.itvplayer.ui.template.view.TemplateEngineFragment

class CategoriesFragment : TemplateEngineFragment<CategoriesViewModel>() {

    override val viewModelClass = CategoriesViewModel::class.java

    override val templateEngineViewPagerConfiguration =
        TemplateEngineViewPagerConfiguration(
            TemplateEngineViewPagerType.CATEGORIES,
            OFFSCREEN_PAGE_LIMIT,
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // getOrNull ignores a selected position that has no header. For example,
                    // position 3 with only three headers runs neither the tab logic nor tracking.
                    viewPagerHeaders.getOrNull(position)?.let { header ->
                        onTabSelected(header.title)
                        viewModel.onPageSelected(header.title)
                    }
                }
            }
        )

    override fun onTabSelected(tabName: String) {
        super.onTabSelected(tabName)
        viewModel.updateSponsorship(tabName)
    }

    override fun onPageSelected() {}

    override fun onPageDeselected() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoadRetrySecondaryButtonEvent()
    }

    fun observeLoadRetrySecondaryButtonEvent() {
        viewModel.loadRetrySecondaryButtonClickEvent.observe(viewLifecycleOwner) {
            val action = MainActivityNavigationDirections.actionOpenMyItvPage()
            // The selected tab is set before navigating so that the My ITV page opens on
            // Downloads.
            navigationViewModel.setCurrentlySelectedTab(
                JsonLayout.MY_ITV,
                MyItvTab.Downloads.title
            )
            findNavController().navigate(action)
        }
    }

    companion object {
        const val OFFSCREEN_PAGE_LIMIT = 10
    }
}
