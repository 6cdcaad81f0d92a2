/*
 * Builds a template screen as one vertical RecyclerView inflated from the template_engine layout,
 * with a grid layout manager in which each section's view model decides how many columns it fills.
 * createTemplateEngineAdapter wires the layout manager, type adapters, decorations and span lookup
 * before attaching the adapter. Around each list submission, onListAboutToUpdate restores a saved
 * scroll state and onListUpdated tells the listener loading is done. savePosition stores the
 * layout manager's state in the view model, where getScrollSavedStateFromHandle can later return
 * it.
 */
package com.valbelio.itvplayer.ui.template.engine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.views.LoadRetryView
import com.valbelio.itvplayer.ui.databinding.TemplateEngineBinding
import com.valbelio.itvplayer.ui.library.extensions.getInteger
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel
import com.valbelio.itvplayer.ui.template.layout.TemplateEngineListener
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.view.TemplateEngineAdapter
import com.valbelio.itvplayer.ui.template.view.TemplateEngineFragment
import com.valbelio.itvplayer.ui.template.view.TemplateEngineRecyclerViewAdapter
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel

internal class RecyclerViewRoot(
    val inflater: LayoutInflater,
    val container: ViewGroup?
) :
    TemplateEngineRoot(
        DataBindingUtil.inflate(
            inflater,
            R.layout.template_engine,
            container,
            false
        )
    ) {
    /**
     * The cast holds because the binding passed to the superclass is inflated from
     * R.layout.template_engine, so DataBindingUtil returns that layout's generated binding; a
     * different layout would make this throw ClassCastException.
     */
    private val templateEngineBinding: TemplateEngineBinding = binding as TemplateEngineBinding

    override val templateLoadRetry: LoadRetryView = templateEngineBinding.templateLoadRetry

    override fun loadError(callback: () -> Unit) {
        templateLoadRetry.error(callback)
    }

    override fun onListAboutToUpdate(
        sections: List<TemplateSection>,
        viewModel: TemplateEngineViewModel,
        navigationViewModel: NavigationViewModel,
        listener: TemplateEngineListener
    ) {
        // Only category pages have a name to look up, so for any other loading arguments the view
        // pager page state is skipped.
        val categoryName =
            (viewModel.templateLoadingArguments as? TemplateEngine.CategoryPageTemplateEngineArgs)?.categoryName
        var scrollState = categoryName?.let {
            navigationViewModel.getViewPagerPageScrollSavedState(it)
        }
        // State saved in the handle takes precedence over the view pager page state
        val savedStateFromHandle = viewModel.getScrollSavedStateFromHandle()
        if (savedStateFromHandle != null) {
            scrollState = savedStateFromHandle
        }
        // When neither source has state, nothing is restored and the list starts at the top.
        if (scrollState != null) {
            // Restoring before the new list arrives lets the layout manager apply the pending
            // state on its next layout pass over the new items.
            templateEngineBinding.templateRecyclerView.layoutManager?.onRestoreInstanceState(scrollState)
        }
    }

    override fun onListUpdated(
        viewModel: TemplateEngineViewModel,
        navigationViewModel: NavigationViewModel,
        listener: TemplateEngineListener
    ) {
        // Posting defers the callback until work already queued on the view's message queue has
        // run, rather than firing it inside the update.
        templateEngineBinding.templateRecyclerView.post {
            listener.onScreenLoadFullyComplete()
        }
    }

    override fun savePosition(viewModel: TemplateEngineViewModel) {
        // A missing layout manager or null state saves nothing, so any earlier saved state in the
        // view model is kept.
        templateEngineBinding.templateRecyclerView.layoutManager?.onSaveInstanceState()?.let { state ->
            viewModel.saveRecyclerViewSavedState(state)
        }
    }

    override fun createTemplateEngineAdapter(fragment: TemplateEngineFragment<*>): TemplateEngineAdapter<TemplateSection> {
        // The same column count feeds the layout manager and the span lookup below, so both agree
        // on the row width.
        val organismSliderColumns = context.getInteger(R.integer.organism_slider_columns)
        val adapter = TemplateEngineRecyclerViewAdapter<TemplateSection>()
        with(templateEngineBinding.templateRecyclerView) {
            layoutManager = TemplateEngineLayoutManager(
                context,
                organismSliderColumns
            )
            fragment.typeAdapters.forEach { adapter.addTypeAdapter(it) }
            // With no item animator, list changes appear at once without change animations.
            itemAnimator = null
            addItemDecorators(fragment)
            (layoutManager as? TemplateEngineLayoutManager)?.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // Each item's width comes from its section's view model given the full column
                    // count. For example, with 4 columns, an item returning 4 fills a whole row
                    // and one returning 1 takes a quarter.
                    override fun getSpanSize(position: Int): Int {
                        return adapter.getItem(position).viewModel.spanCount(
                            organismSliderColumns
                        )
                    }
                }
            // The adapter is attached last, once the layout manager, lookup and decorations are
            // already in place.
            this.adapter = adapter
        }
        return adapter
    }

    private fun addItemDecorators(fragment: TemplateEngineFragment<*>) {
        (fragment.defaultItemDecorators + fragment.pageSpecificItemDecorators).forEach {
            templateEngineBinding.templateRecyclerView.addItemDecoration(it)
        }
    }
}
