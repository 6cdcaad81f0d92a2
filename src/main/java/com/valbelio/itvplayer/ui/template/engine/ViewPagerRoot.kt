/*
 * Inflates the view-pager template layout and exposes its pager and retry view to the template
 * engine. createTemplateEngineAdapter must run first: it builds a fragment state adapter from the
 * fragment's pager configuration and attaches it to the pager. onListUpdated later reads that
 * adapter back to move to the tab the navigation view model reports as selected. It also
 * subscribes to tab-select events for each new lifecycle owner.
 */
package com.valbelio.itvplayer.ui.template.engine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.views.LoadRetryView
import com.valbelio.itvplayer.ui.databinding.OrganismCategoriesViewPagerBinding
import com.valbelio.itvplayer.ui.databinding.ViewPagerTemplateEngineBinding
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel
import com.valbelio.itvplayer.ui.template.layout.TemplateEngineListener
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.view.TemplateEngineAdapter
import com.valbelio.itvplayer.ui.template.view.TemplateEngineFragment
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel

/**
 * Template engine root that renders the sections in a view pager.
 */
internal data class ViewPagerRoot(
    val inflater: LayoutInflater,
    val container: ViewGroup?,
) : TemplateEngineRoot(
    DataBindingUtil.inflate(
        /* inflater = */ inflater,
        /* layoutId = */
        R.layout.view_pager_template_engine,
        /* parent = */ container,
        /* attachToParent = */ false
    )
) {

    /**
     * The cast holds because the superclass is handed a binding inflated from
     * view_pager_template_engine; any other layout would throw here.
     */
    private val templateEngineBinding = binding as ViewPagerTemplateEngineBinding

    val templateViewPager: OrganismCategoriesViewPagerBinding =
        templateEngineBinding.templateViewPager

    override val templateLoadRetry: LoadRetryView = templateEngineBinding.templateLoadRetry

    /**
     * Remembers which owner already observes tabSelectEvent, so repeated onListUpdated calls with
     * the same owner do not stack duplicate observers.
     */
    private var tabSelectOwner: LifecycleOwner? = null

    override fun createTemplateEngineAdapter(fragment: TemplateEngineFragment<*>): TemplateEngineAdapter<TemplateSection> {
        // Without a pager configuration the adapter has no pager type, kids flag or offscreen
        // limit, so a missing one fails fast.
        val header = fragment.templateEngineViewPagerConfiguration
            ?: throw IllegalStateException("Template engine view pager configuration should not be null!")

        val adapter = TemplateEngineFragmentStateAdapter(
            templateEngineFragment = fragment,
            viewPagerRoot = this,
            viewPagerType = header.viewPagerType,
            isKidsProfile = header.isKidProfile,
            shouldHideDownloadTab = header.shouldHideDownloadTab,
        )

        templateViewPager.viewPager.apply {
            // The adapter is attached to the pager before setupAdapter and addTabMargin run.
            this.adapter = adapter
            offscreenPageLimit = header.offScreenLimit
        }

        adapter.setupAdapter(header.onPageChangeCallback)
        adapter.addTabMargin()

        return adapter
    }

    override fun loadError(callback: () -> Unit) {
        templateLoadRetry.error(callback)
    }

    override fun onListAboutToUpdate(
        sections: List<TemplateSection>,
        viewModel: TemplateEngineViewModel,
        navigationViewModel: NavigationViewModel,
        listener: TemplateEngineListener
    ) {
        // nothing to do on the pager templates
    }

    override fun onListUpdated(
        viewModel: TemplateEngineViewModel,
        navigationViewModel: NavigationViewModel,
        listener: TemplateEngineListener
    ) {
        // Null when the pager has no adapter or one of another type, in which case the position
        // calls below are skipped.
        val adapter = templateViewPager.viewPager.adapter as? TemplateEngineFragmentStateAdapter

        navigationViewModel.getCurrentlySelectedTab(viewModel.jsonLayout)?.let {
            adapter?.setPosition(it, false)
        }

        // Identity check: a different owner instance gets its own observer, while observers on
        // earlier owners are not removed here.
        lifecycleOwner?.takeIf { it !== tabSelectOwner }?.let {
            tabSelectOwner = it
            navigationViewModel.tabSelectEvent.observe(it) {
                navigationViewModel.getCurrentlySelectedTab(viewModel.jsonLayout)?.let {
                    // Deferred with post, and the adapter is looked up again when the runnable
                    // executes, so whichever adapter is attached then receives the position.
                    templateViewPager.viewPager.post {
                        (templateViewPager.viewPager.adapter as? TemplateEngineFragmentStateAdapter)
                            ?.setPosition(it)
                    }
                }
            }
        }
    }
}
