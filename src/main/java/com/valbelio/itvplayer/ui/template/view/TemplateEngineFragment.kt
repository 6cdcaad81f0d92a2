package com.valbelio.itvplayer.ui.template.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.device.AccessibilityService
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomTab
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.common.lifecycle.DummyLifecycleReceiver
import com.valbelio.itvplayer.ui.common.lifecycle.LifecycleReceiver
import com.valbelio.itvplayer.ui.di.common.viewmodel.SavedStateTemplateViewModelFactory
import com.valbelio.itvplayer.ui.di.common.viewmodel.ViewModelAssistedFactory
import com.valbelio.itvplayer.ui.library.extensions.getIntDimension
import com.valbelio.itvplayer.ui.main.TopLevelFragment
import com.valbelio.itvplayer.ui.organism.Organism
import com.valbelio.itvplayer.ui.organism.OrganismEmptyMessage
import com.valbelio.itvplayer.ui.template.engine.OrganismData
import com.valbelio.itvplayer.ui.template.engine.RecyclerViewRoot
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.engine.TemplateEngineFragmentStateAdapter
import com.valbelio.itvplayer.ui.template.engine.TemplateEngineRoot
import com.valbelio.itvplayer.ui.template.engine.TemplateEngineViewPagerConfiguration
import com.valbelio.itvplayer.ui.template.engine.ViewPagerRoot
import com.valbelio.itvplayer.ui.template.layout.TemplateEngineListener
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.section.TemplateSectionMapper
import com.valbelio.itvplayer.ui.template.section.TemplateSectionSorter
import com.valbelio.itvplayer.ui.template.tracking.TemplateImpressionTracker
import com.valbelio.itvplayer.ui.template.typeAdapter.SliderTypeAdapterHelper
import com.valbelio.itvplayer.ui.template.typeAdapter.TemplateEngineItemTypeAdapter
import com.valbelio.itvplayer.ui.template.viewmodel.TemplateEngineViewModel
import com.valbelio.itvplayer.utils.timer.TimerFactory
import javax.inject.Inject

/**
 * Represents the fragment where most of the Template Layout based screens are where most of the
 * items would be rendered
 * The basic representation is a RecyclerView that will display it.
 *
 * Its extensions are in charge of informing whether we will expect a single RecyclerView or
 * other views i.e. ViewPager etc.
 */
@Suppress("LeakingThis")
abstract class TemplateEngineFragment<V : TemplateEngineViewModel> : TopLevelFragment(),
    TemplateEngineListener {

    @Inject lateinit var templateEngine: TemplateEngine
    @Inject lateinit var impressionTracker: TemplateImpressionTracker
    @Inject lateinit var schedulersApplier: SchedulersApplier
    @Inject lateinit var viewModelFactory: ViewModelAssistedFactory<V>
    @Inject lateinit var accessibilityService: AccessibilityService
    @Inject lateinit var timerFactory: TimerFactory

    lateinit var viewModel: V
    abstract val viewModelClass: Class<V>
    lateinit var templateEngineRoot: TemplateEngineRoot
    private lateinit var templateEngineAdapter: TemplateEngineAdapter<in TemplateSection>

    // region Variables that may/must be set by subclasses

    /**
     * Layout Decorators that will be shown by this TemplateEngineFragment
     */
    open val pageSpecificItemDecorators: List<RecyclerView.ItemDecoration> =
        emptyList()

    /**
     * The adapter must be provided via sub-classing to obtain the correct Type Adapters
     */
    open val typeAdapters: List<TemplateEngineItemTypeAdapter<ViewDataBinding, TemplateSection>> =
        emptyList()

    /**
     * When true the view model is scoped to the activity, otherwise to this fragment.
     */
    open val isStaticPage: Boolean = true

    open var isKidProfile: Boolean = false

    /**
     * Could be set differently based on the type of RecyclerView/template view fragment that will
     * be displayed
     */
    open val templateEngineViewPagerConfiguration:
            TemplateEngineViewPagerConfiguration? = null

    /**
     * In case we want to have a sort of the items when they arrive
     *
     * When using it there isn't a need to override the function [submitToAdapter]
     */
    open val templateSectionSorter: TemplateSectionSorter? = null

    // endregion

    /**
     * Classes that have the logic to split a TemplateSection into multiple TemplateSections
     */
    open val templateSectionMappers: List<TemplateSectionMapper> = emptyList()

    val sliderTypeAdapterHelper: SliderTypeAdapterHelper = SliderTypeAdapterHelper()

    /**
     * Sometimes we may need access to the TabLayout child to tell it to select or de-select a tab
     * so we must give the fragment a reference to the part of the layout
     */
    fun getViewPagerHeaders(): List<AtomTab> = (templateEngineAdapter as? TemplateEngineFragmentStateAdapter)?.headerTabs
        ?: throw IllegalStateException("Error attempting to get ViewPager headers on an RV")

    /**
     * Generally to populate the data for any fields in the safe args bundle so it
     * can be transposed to the view model here before we process anything else.
     */
    open fun handleSafeArgs() {}

    // region Function overrides for [TemplateEngineListener]

    override fun assignedLifecycleReceiver(): LifecycleReceiver = DummyLifecycleReceiver

    override fun onScreenLoadFullyComplete() = onTemplateLoaded()

    open fun onTemplateLoadStarted() {}

    open fun onTemplateLoaded() {}

    open fun onMinimumRequirementsFailedExceptionReceived() = showEmptyStateOrganism()

    @CallSuper
    open fun onTabSelected(tabName: String) {
        // The selected tab is only tracked for ViewPager roots.
        if (templateEngineRoot !is ViewPagerRoot) return

        // The tab is stored per layout endpoint, so each ViewPager page keeps its own selection.
        val navigationViewModel = this.navigationViewModel
        val endPoint = viewModel.jsonLayout
        navigationViewModel.setCurrentlySelectedTab(endPoint, tabName, false)
    }

    // endregion

    override fun onPageSelected() {}

    override fun onPageDeselected() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Static pages take the activity as owner, so the same view model instance is reused when
        // this fragment's view is recreated. Other pages get a fresh one per fragment.
        viewModel = ViewModelProvider(
            if (isStaticPage) requireActivity() else this, SavedStateTemplateViewModelFactory(
                viewModelFactory, this
            )
        ).get(viewModelClass)
        // A null configuration is the only thing that selects a single RecyclerView. Any
        // configuration, whatever its content, selects a ViewPager root.
        templateEngineRoot = if (templateEngineViewPagerConfiguration == null) {
            RecyclerViewRoot(inflater, container)
        } else {
            ViewPagerRoot(inflater, container)
        }
        // The owner must be assigned before the adapter is created from this root.
        templateEngineRoot.lifecycleOwner = viewLifecycleOwner
        templateEngineAdapter = templateEngineRoot.createTemplateEngineAdapter(this)
        // Safe args are copied into the view model before loadPage starts loading, so the first
        // request already sees them.
        handleSafeArgs()
        // The secondary button is configured before loading begins, because an early load error
        // shows the retry view.
        viewModel.loadRetrySecondaryConfig?.let {
            templateEngineRoot.templateLoadRetry.setSecondaryButtonConfig(it)
        }
        impressionTracker.startTracking()
        loadPage()
        return templateEngineRoot.binding.root
    }

    fun loadPage() {
        showLoadingSpinner()
        onTemplateLoadStarted()
        viewModel.startLoading()
        // Removing the observer first lets loadPage run again on retry. LiveData rejects an
        // observer that is still attached to a different lifecycle owner, such as an earlier
        // view's.
        viewModel.organismLiveData.removeObserver(observeOrganismLiveData)
        viewModel.organismLiveData.observe(viewLifecycleOwner, observeOrganismLiveData)
    }

    fun showLoadingSpinner() {
        templateEngineRoot.templateLoadRetry.showLoadingSpinner()
        onShowLoadingSpinner()
    }

    fun hideLoadingSpinner() {
        templateEngineRoot.templateLoadRetry.success()
        onHideLoadingSpinner()
    }

    fun loadError(callback: () -> Unit) {
        templateEngineRoot.loadError(callback)
        // This runs after loadError so it overrides whatever the retry view would otherwise show
        // for a kid profile.
        if (isKidProfile) {
            templateEngineRoot.templateLoadRetry.hideSecondaryButton()
        }

        onLoadingError()
    }

    open fun onShowLoadingSpinner() {}
    open fun onHideLoadingSpinner() {}
    open fun onLoadingError() {}

    open fun organismToDisplayIfEmpty(): Organism? = null

    fun getDefaultItemDecorators(): List<RecyclerView.ItemDecoration> {
        return listOf(TemplateEngineItemMarginDecoration(
                requireContext().getIntDimension(R.dimen.template_engine_item_vertical_margin),
            listOf(
                R.layout.organism_header,
                R.layout.organism_categories_view_pager
            )
        ))
    }

    /** Function that maps the display data such as to split/combine lists */
    fun mapSections(
        items: List<TemplateSection>,
        isCompleted: Boolean
    ): List<TemplateSection> = items.mapIndexed { index, templateSection ->
        val mappers = getMappersThatHandleTemplateSection(index, templateSection)
        // When several mappers match, their outputs are joined in mapper order, and the original
        // section is dropped unless a mapper returns it. Each mapper receives the whole list plus
        // the index, not just this section.
        val mappedSections: List<TemplateSection> = when {
            mappers.isEmpty() -> listOf(templateSection)
            else -> {
                val sections = arrayListOf<TemplateSection>()
                mappers.forEach {
                    sections += it.map(
                        items,
                        index,
                        isCompleted
                    )
                }
                sections
            }
        }
        mappedSections
    }.flatten()

    /**
     * Get [TemplateSectionMapper]s that handle this [TemplateSection]
     */
    fun getMappersThatHandleTemplateSection(
        position: Int,
        templateSection: TemplateSection
    ): List<TemplateSectionMapper> =
        templateSectionMappers.filter {
            it.shouldMapTemplateSection(templateSection, position)
        }

    /**
     * Convert the given organism into a [TemplateSection].
     *
     * @param organism the organism to be used to create the section
     */
    fun convertOrganismToTemplateSection(organism: Organism): TemplateSection =
        TemplateSection(organism, 0, false)

    /**
     * Submit a list of [TemplateSection] to the adapter for the recycler view
     *
     * @param items list of sections
     * @param ignoreMinRequirements boolean If great wall screen should not only occur as a result
     * of number of sections
     * @param isCompleted boolean Whether the data has finished loading
     * @param onListUpdated called once the adapter has applied the list
     */
    fun submitToAdapter(
        items: List<TemplateSection>,
        ignoreMinRequirements: Boolean = false,
        isCompleted: Boolean = true,
        onListUpdated: (() -> Unit)? = null
    ) {
        val mappedSections = mapSections(items, isCompleted)
        // Sorting runs on the mapped output, so sections added by mappers are sorted too.
        val sectionsToProcess =
            templateSectionSorter?.sort(mappedSections) ?: mappedSections
        // With minimumSectionsToLoad = 3, a Loading update of 2 sections matches no branch, so
        // nothing is submitted and the spinner stays up. A Complete update of 2 sections shows the
        // empty state instead.
        when {
            // We should load the great wall when we have no sections and the data has finished full
            // loading
            // except when requested to ignore minimum requirements
            sectionsToProcess.isEmpty() && isCompleted && !ignoreMinRequirements -> {
                onMinimumRequirementsFailedExceptionReceived()
            }
            // We should load the great wall when then loading has finished and we have less than x
            // sections
            // except when requested to ignore minimum requirements
            isCompleted && !ignoreMinRequirements && sectionsToProcess.size <
                    templateEngine.minimumSectionsToLoad -> {
                onMinimumRequirementsFailedExceptionReceived()
            }
            // Otherwise, load as per usual.
            // This will occur when we request all sections or we have the minimum number required
            // This will occur if we don't require the min sections to be returned
            ignoreMinRequirements || sectionsToProcess.size >= templateEngine.minimumSectionsToLoad -> {
                // The spinner is hidden only once a list is actually submitted. Both empty-state
                // branches leave that to onMinimumRequirementsFailedExceptionReceived.
                templateEngineAdapter.submitList(sectionsToProcess, onListUpdated)
                hideLoadingSpinner()
            }
        }
    }

    fun processOnComplete() =
        DebugLog.d("<<<", "TemplateEngine loaded!")

    fun processOnError(throwable: Throwable) {
        // A minimum-requirements failure shows the empty state. Any other error goes straight to
        // the retry view.
        if (throwable is TemplateEngine.MinimumRequirementsFailedException) {
            onMinimumRequirementsFailedExceptionReceived()
        } else {
            showLoadErrorWithLoadPageRetry()
        }
    }

    /**
     * Observer that listens to the events of the organismLiveData feed.
     * Transforms the [OrganismData] into TemplateSection item lists that gets passed into the
     * adapters.
     */
    private val observeOrganismLiveData = Observer<OrganismData<List<TemplateSection>>> {
        when (it) {
            is OrganismData.Loading -> submitToAdapter(it.data, ignoreMinRequirements = false, isCompleted = false)
            is OrganismData.Failure -> processOnError(it.throwable)
            is OrganismData.Complete -> {
                // This is called before submitting, and onListUpdated below runs only after the
                // adapter has applied the new list.
                templateEngineRoot.onListAboutToUpdate(it.data, viewModel, navigationViewModel, this)
                submitToAdapter(it.data, ignoreMinRequirements = false, isCompleted = true) {
                    templateEngineRoot.onListUpdated(viewModel, navigationViewModel, this)
                }
                // Laid-out data is passed to the view model only for Complete updates, never for
                // Loading ones.
                viewModel.processLaidOutOrganismData(it)
                processOnComplete()
            }
            is OrganismData.Idle -> {
                /* no op */
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This re-sends the stored tab selection for this layout once the view exists. It does
        // nothing if no tab was stored.
        navigationViewModel.getCurrentlySelectedTab(viewModel.jsonLayout)
            ?.let { navigationViewModel.setCurrentlySelectedTab(viewModel.jsonLayout, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is released on every view destruction. onCreateView creates a new one.
        templateEngineAdapter.destroy()
    }

    override fun onPause() {
        // The position is saved before the view is marked not ready, while the root still reflects
        // what is on screen.
        templateEngineRoot.savePosition(viewModel)
        viewModel.setViewReady(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.setViewReady(true)
    }

    /**
     * Used for when we want to render an empty state
     *
     * This would call for the load error to be initiated for retrying if needs be
     */
    fun showEmptyStateOrganism() {
        // ignoreMinRequirements = true is needed here. Otherwise a single empty-message section
        // below the minimum would call onMinimumRequirementsFailedExceptionReceived again, and
        // that leads straight back into this method without end.
        submitToAdapter(
            mapSections(
                listOf(convertOrganismToTemplateSection(OrganismEmptyMessage(AtomText("")))),
                isCompleted = true
            ),
            ignoreMinRequirements = true,
            isCompleted = true
        )
        // The retry view is shown on top of the empty message, so even an empty result offers a
        // reload.
        showLoadErrorWithLoadPageRetry()
    }

    fun showLoadErrorWithLoadPageRetry() = loadError {
        // All observers for this view are dropped before loadPage, which attaches the organism
        // observer again.
        viewModel.organismLiveData.removeObservers(viewLifecycleOwner)
        loadPage()
    }
}
