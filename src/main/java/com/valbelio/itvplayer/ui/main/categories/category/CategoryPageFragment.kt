/*
 * Shows one category's programmes as a template-engine page. The category name comes from the
 * fragment arguments or, after recreation, from saved instance state. onCreate restores that name
 * before anything reads it, and the section mappers, handleSafeArgs and onPageDeselected all
 * depend on it. onCreateView installs the type adapters before the base class builds the view. The
 * item decorators space slider items on a grid whose column count matches the mapper's. Page
 * selection, load and deselection callbacks go to the view model, which decides when screen loads
 * and listings are reported.
 */
package com.valbelio.itvplayer.ui.main.categories.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.decorators.GridItemMarginDecorator
import com.valbelio.itvplayer.ui.library.decorators.TopItemMarginDecorator
import com.valbelio.itvplayer.ui.library.extensions.getInteger
import com.valbelio.itvplayer.ui.library.extensions.getIntDimension
import com.valbelio.itvplayer.ui.organism.OrganismEmptyMessage
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.section.CategoryPageBannerPositionMapper
import com.valbelio.itvplayer.ui.template.section.CategoryPageLayoutMapper
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.section.TemplateSectionMapper
import com.valbelio.itvplayer.ui.template.typeAdapter.OrganismBannerTypeAdapter
import com.valbelio.itvplayer.ui.template.typeAdapter.OrganismBannerWithButtonTypeAdapter
import com.valbelio.itvplayer.ui.template.typeAdapter.OrganismCategoryHeaderItemTypeAdapter
import com.valbelio.itvplayer.ui.template.typeAdapter.OrganismEmptyMessageTypeAdapter
import com.valbelio.itvplayer.ui.template.typeAdapter.OrganismGridSliderItemTypeAdapter
import com.valbelio.itvplayer.ui.template.typeAdapter.OrganismSliderTypeAdapter
import com.valbelio.itvplayer.ui.template.typeAdapter.TemplateEngineItemTypeAdapter
import com.valbelio.itvplayer.ui.template.view.TemplateEngineFragment

class CategoryPageFragment : TemplateEngineFragment<CategoryPageViewModel>() {

    companion object {
        const val EXTRA_CATEGORY = "EXTRA_CATEGORY"

        /**
         * Stores the name under EXTRA_CATEGORY. The name may be null here, but unPackBundle casts
         * it to a non-null String, so a null name makes onCreate throw.
         */
        fun newInstance(category: String?): CategoryPageFragment =
            CategoryPageFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(EXTRA_CATEGORY, category)
                arguments = bundle
            }
    }

    /**
     * Assigned in onCreate by unPackBundle; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var category: String

    /**
     * Built on first access, so that access must come after onCreate has set category. The column
     * count passed here comes from the same integer resource used as spanCount in
     * getPageSpecificItemDecorators.
     */
    override val templateSectionMappers: List<TemplateSectionMapper> by lazy {
        listOf(
            CategoryPageBannerPositionMapper(),
            CategoryPageLayoutMapper(
                requireContext(),
                "categoryProgrammesGrid",
                category,
                templateEngineRoot.context.getInteger(R.integer.organism_slider_columns),
                viewModel.sliderAccessibilityHelper
            )
        )
    }

    /**
     * Only items inflated from molecule_slider_item get the grid margins. spanCount and the
     * mapper's column count both read organism_slider_columns, so both use the same number of
     * columns.
     */
    override fun getPageSpecificItemDecorators(): List<RecyclerView.ItemDecoration> {
        return listOf(
            GridItemMarginDecorator(
                marginLeft = templateEngineRoot.context
                    .getIntDimension(R.dimen.organism_slider_margin_horizontal),
                cellSpacing = templateEngineRoot.context
                    .getIntDimension(R.dimen.organism_slider_item_spacing),
                spanCount = templateEngineRoot.context
                    .getInteger(R.integer.organism_slider_columns),
                sliderItemLayouts = listOf(R.layout.molecule_slider_item)
            ),
            TopItemMarginDecorator(
                margin = templateEngineRoot.context
                    .getIntDimension(R.dimen.organism_slider_categories_margin_top)
            )
        )
    }

    // region safe args
    override fun handleSafeArgs() {
        // Assigning this property also writes it to the view model's SavedStateHandle, which
        // getTemplateLoadingArguments checks first.
        viewModel.templateLoadingArguments = TemplateEngine.CategoryPageTemplateEngineArgs(
            category
        )
    }
    // endregion

    // region state restoration handling
    override fun onSaveInstanceState(outState: Bundle) {
        // Saved here so that unPackBundle reads it from savedInstanceState, in preference to the
        // arguments, when the fragment is recreated.
        outState.putSerializable(EXTRA_CATEGORY, category)
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unPackBundle(savedInstanceState)
    }

    fun unPackBundle(savedInstanceState: Bundle?) {
        // Saved state wins over arguments; the arguments bundle is used only when there is no
        // saved instance state, as on first creation.
        val bundle = savedInstanceState ?: arguments
        category = bundle?.getSerializable(EXTRA_CATEGORY) as String
    }
    // endregion

    // region lifecycle
    override fun onPageSelected() {
        // Reports a screen load only if the template has already loaded, so returning to a loaded
        // page reports again.
        viewModel.onPageSelected(impressionTracker)
    }

    override fun onTemplateLoadStarted() {
        // Clearing the flag makes the next onTemplateLoaded report the screen load once more.
        viewModel.isTemplateLoaded = false
    }

    override fun onTemplateLoaded() {
        viewModel.onPageLoaded(impressionTracker)
    }

    override fun onPageDeselected() {
        // Scroll state is stored per category in the shared navigation view model, so each page
        // keeps its own position. Nothing is stored when the handle holds no scroll state.
        viewModel.scrollSavedStateFromHandle?.let { scrollSavedState ->
            navigationViewModel.setViewPagerPageScrollSavedState(category, scrollSavedState)
        }
        viewModel.onPageDeselected(impressionTracker)
    }
    // endregion

    // region abstract methods
    private var typeAdapters = listOf<TemplateEngineItemTypeAdapter<ViewDataBinding, TemplateSection>>()

    fun setTypeAdapters(typeAdapters: List<TemplateEngineItemTypeAdapter<ViewDataBinding, TemplateSection>>) {
        this.typeAdapters = typeAdapters
    }
    override fun getTypeAdapters(): List<TemplateEngineItemTypeAdapter<ViewDataBinding, TemplateSection>> = typeAdapters
    override fun getViewModelClass(): Class<CategoryPageViewModel> = CategoryPageViewModel::class.java
    override fun isStaticPage(): Boolean = isStaticPage
    private val isStaticPage = false
    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before super.onCreateView runs, so any getTypeAdapters call made during view
        // creation returns this list rather than the empty default.
        setTypeAdapters(
            listOf(
                OrganismSliderTypeAdapter(sliderTypeAdapterHelper, impressionTracker),
                OrganismCategoryHeaderItemTypeAdapter(),
                OrganismGridSliderItemTypeAdapter(impressionTracker, true),
                OrganismBannerWithButtonTypeAdapter(impressionTracker, true),
                OrganismBannerTypeAdapter(impressionTracker, true),
                OrganismEmptyMessageTypeAdapter()
            )
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun organismToDisplayIfEmpty(): OrganismEmptyMessage =
        OrganismEmptyMessage.create(getString(R.string.category_no_shows_message))
}
