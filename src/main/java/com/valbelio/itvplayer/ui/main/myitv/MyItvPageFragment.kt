/*
 * Base fragment for a My ITV list page, where subclasses supply the layout, view-model class,
 * binding setup, adapter setup and the loading, error and success renderers. onCreateView creates
 * the view model and binding, and onViewCreated hands the injected impression tracker to the view
 * model. Each onResume selects the page again, reattaches the adapter and starts observing view
 * state. onPause passes the list's saved state to the view model, which keeps it beyond the view's
 * lifetime.
 */
package com.valbelio.itvplayer.ui.main.myitv

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.decorators.LinearItemMarginDecorator
import com.valbelio.itvplayer.ui.library.decorators.TopItemMarginDecorator
import com.valbelio.itvplayer.ui.library.extensions.getIntDimension
import com.valbelio.itvplayer.ui.template.tracking.ImpressionTracker
import com.valbelio.itvplayer.ui.template.view.TemplateEngineRecyclerViewAdapter
import dagger.android.support.DaggerFragment
import javax.inject.Inject

@StabilityInferred(parameters = 0)
abstract class MyItvPageFragment<I : MyItvItem, T : MyItvPageViewModel<I>, B : ViewDataBinding> : DaggerFragment() {

  /**
   * Dagger injects this through DaggerFragment before onCreateView, which reads it.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  /**
   * Assigned in onCreateView, so any read before that throws UninitializedPropertyAccessException.
   */
  lateinit var viewModel: T
  lateinit var binding: B
  /**
   * The adapter is created along with the fragment, so the same instance outlives each view and is
   * attached again on every resume.
   */
  val adapter: TemplateEngineRecyclerViewAdapter<I> = TemplateEngineRecyclerViewAdapter()

  init {
    // Stable ids are set here, at construction, because RecyclerView.Adapter rejects a change once
    // a RecyclerView is observing the adapter.
    adapter.setHasStableIds(true)
  }

  @Inject
  lateinit var impressionTracker: ImpressionTracker
  /**
   * Passed to updateAdapterItems on every onResume, but nothing in this class assigns it, so it
   * stays empty unless a subclass sets it.
   */
  var items: List<I> = emptyList()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // The view model is scoped to the fragment, so a recreated view gets the same view model along
    // with its saved list state.
    viewModel = ViewModelProvider(this, viewModelFactory)[viewModelClass()]
    binding = DataBindingUtil.inflate(inflater, layout(), container, false)
    // Tying the binding to the view lifecycle stops its LiveData updates once the view is
    // destroyed.
    binding.lifecycleOwner = this.viewLifecycleOwner
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Impressions are cleared before tracking stops, so a recreated view starts with no leftover
    // impressions.
    impressionTracker.clearImpressions()
    impressionTracker.stopTracking()
  }

  override fun onPause() {
    super.onPause()
    // The view model stores this in layoutManagerSavedState, and the first read after that
    // consumes it.
    viewModel.onPageDeselected(onSaveListState())
  }

  override fun onResume() {
    super.onResume()
    // Loading starts before the observer is attached, and the result is not lost because LiveData
    // delivers its latest value to a new active observer.
    viewModel.onPageSelected()
    setListAdapter()
    updateAdapterItems(items)
    // This runs on every resume, but the observer belongs to viewLifecycleOwner and is removed
    // with the view, so the next view can subscribe again.
    observeViewStateEvents()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    configureSecondaryRetryButton()
    configureBinding()
    viewModel.onPageCreated(impressionTracker)
  }

  open fun configureSecondaryRetryButton() {}

  @LayoutRes
  abstract fun layout(): Int

  abstract fun viewModelClass(): Class<T>

  abstract fun configureBinding()

  abstract fun onSaveListState(): Parcelable?

  // Only subscribes when the view state has no observers yet
  fun observeViewStateEvents() =
    viewModel.viewState.takeIf { !it.hasObservers() }?.observe(viewLifecycleOwner) { viewState ->
      when (viewState) {
        MyItvPageViewState.Loading -> showLoadingState()
        is MyItvPageViewState.Error -> showErrorState()
        is MyItvPageViewState.Success -> updateAdapterItems(viewState.itemsList as List<I>)
      }
    }

  abstract fun showErrorState()

  abstract fun showLoadingState()

  abstract fun updateAdapterItems(items: List<I>)

  abstract fun setListAdapter()

  /**
   * Each call adds both decorators again, so calling it twice on one RecyclerView doubles the
   * margins, and requireContext throws if the fragment is detached.
   */
  fun addItemDecorators(recyclerView: RecyclerView) {
    listOf(
      TopItemMarginDecorator(requireContext().getIntDimension(R.dimen.organism_my_itv_margin_top)),
      LinearItemMarginDecorator(
        requireContext().getIntDimension(R.dimen.my_list_item_decorator_vertical_padding),
        requireContext().getIntDimension(R.dimen.my_list_item_decorator_horizontal_padding)
      ),
    )
      .forEach(recyclerView::addItemDecoration)
  }
}
