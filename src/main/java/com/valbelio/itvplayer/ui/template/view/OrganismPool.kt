package com.valbelio.itvplayer.ui.template.view

import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.ui.organism.OrganismSlider
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import io.reactivex.Observable
import java.util.SortedMap

/**
 * Organism pool keeps a pool of organisms last fetched by [fetchOrganismsFromPool] to be able to use them
 * when it is required.
 *
 * On the first creation (state before [fetchOrganismsFromPool] has been called) all platform organisms
 * will be fetched. If there is any reactive organism, its index will be stored in [reactiveOrganismIndex] so
 * next time only reactive data are updated.
 */
abstract class OrganismPool {

    /**
     * Keyed by displayIndex, so sections come out sorted whatever order they arrive in. A later
     * section with the same index replaces the earlier one.
     */
    private val organisms: SortedMap<Int, TemplateSection> = sortedMapOf()

    internal var reactiveOrganismIndex: MutableList<Int> = mutableListOf()
        private set

    /**
     * Flag if the process of fetching data is in progress.
     */
    internal var isInProcess: Boolean = false
        private set

    /**
     * Feed types that are required to load on every load including the first load.
     */
    private val reactiveEntities = listOf("continueWatching", "myList")

    /**
     * Takes an array of normal and reactive sections, place them in correct order and return.
     */
    open fun fetchOrganismsFromPool(
        templateEngine: TemplateEngine,
        jsonLayout: JsonLayout,
        args: TemplateEngine.TemplateEngineArgs?
    ): Observable<List<TemplateSection>> =
        if (shouldPerformFullLoad(args)) {
            // isInProcess stays true while this runs, so any fetch made meanwhile also does a full
            // load. On error the pool is emptied, so the next fetch loads in full.
            templateEngine.load(jsonLayout = jsonLayout, args = args)
                .doOnSubscribe { isInProcess = true }
                .map { mapToPool(it) }
                .doOnError { invalidate() }
                .doOnComplete { isInProcess = false }
        } else {
            // Only the reactive feeds reload. Their old sections are dropped on subscribe, the
            // rest stay, and on error the sections still held are returned.
            templateEngine.loadReactiveItems(
                jsonLayout,
                args,
                reactiveEntities
            )
                .doOnSubscribe { clearReactiveOrganisms() }
                .map { mapToPool(it) }
                .onErrorReturn { getTemplateSections() }
        }

    /**
     * Removes old reactive organisms from the organisms list and clears the index list.
     */
    private fun clearReactiveOrganisms() {
        // The indices are map keys, so only reactive sections go. For example, indices [2, 5]
        // leave sections 0, 1, 3 and 4.
        reactiveOrganismIndex.forEach { organisms.remove(it) }
        reactiveOrganismIndex.clear()
    }

    fun getTemplateSections(): List<TemplateSection> = organisms.values.toList()


    fun invalidate() {
        organisms.clear()
        reactiveOrganismIndex.clear()
    }

    private fun mapToPool(section: TemplateSection): List<TemplateSection> {
        // Each section is stored and the whole sorted list is returned, so subscribers see the
        // pool grow one section at a time.
        organisms[section.displayIndex] = section
        (section.viewModel as? OrganismSlider)?.feedType?.let {
            if (reactiveEntities.contains(it)) {
                // Only sliders whose feedType is continueWatching or myList are tracked for
                // partial reloads.
                reactiveOrganismIndex.add(section.displayIndex)
            }
        }
        return getTemplateSections()
    }

    /**
     * Determines whether the loader should request all sections or only the reactive ones.
     *
     * When there's no pool yet, when the args ask for a refresh on each load or while a load is still in
     * process, all sections need to be loaded.
     */
    private fun shouldPerformFullLoad(args: TemplateEngine.TemplateEngineArgs?) =
        organisms.isEmpty() || args?.shouldRefreshOnEachLoad ?: false || isInProcess
}
