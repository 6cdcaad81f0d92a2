/*
 * Abstract base for the views that hold a template engine fragment's content. It is built from a
 * data binding and takes its context and starting lifecycle owner from that binding. Subclasses
 * must supply the retry view, the adapter factory, the error handling and the two list-update
 * hooks. Saving the position is optional and does nothing by default.
 */
package com.valbelio.itvplayer.ui.template.engine

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.valbelio.itvplayer.ui.common.views.LoadRetryView
import com.valbelio.itvplayer.ui.main.navigation.NavigationViewModel
import com.valbelio.itvplayer.ui.template.layout.TemplateEngineListener
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.view.TemplateEngineAdapter
import com.valbelio.itvplayer.ui.template.view.TemplateEngineFragment
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel

/**
 * Base class for the views that host the content of a [TemplateEngineFragment].
 *
 * @param binding The [ViewDataBinding]
 */
abstract class TemplateEngineRoot(val binding: ViewDataBinding) {
    val context: Context = binding.root.context
    /**
     * Read from the binding once at construction; later changes on either side are not mirrored.
     */
    var lifecycleOwner: LifecycleOwner? = binding.lifecycleOwner
    open fun savePosition(viewModel: TemplateEngineViewModel) = Unit
    /**
     * Each subclass decides how and when the given callback is run.
     */
    abstract fun loadError(callback: () -> Unit)
    abstract fun createTemplateEngineAdapter(
        fragment: TemplateEngineFragment<*>,
    ): TemplateEngineAdapter<TemplateSection>
    abstract val templateLoadRetry: LoadRetryView
    /**
     * Receives the new sections, while onListUpdated receives only the view models and the
     * listener.
     */
    abstract fun onListAboutToUpdate(
        sections: List<TemplateSection>,
        viewModel: TemplateEngineViewModel,
        navigationViewModel: NavigationViewModel,
        listener: TemplateEngineListener,
    )
    abstract fun onListUpdated(
        viewModel: TemplateEngineViewModel,
        navigationViewModel: NavigationViewModel,
        listener: TemplateEngineListener,
    )
}
