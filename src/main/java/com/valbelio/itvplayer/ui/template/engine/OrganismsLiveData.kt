/*
 * Publishes template section loading as a single-event LiveData. prepareEngine must run before the
 * first observer arrives, because onActive reads the lateinit fields it sets. Becoming active
 * subscribes to the pool's organism stream, and becoming inactive drops that subscription.
 */
package com.valbelio.itvplayer.ui.template.engine

import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.ui.common.livedata.MutableSingleLiveEvent
import com.valbelio.itvplayer.ui.template.section.TemplateSection
import com.valbelio.itvplayer.ui.template.view.OrganismPool
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class OrganismsLiveData :
    MutableSingleLiveEvent<OrganismData<List<TemplateSection>>>() {

    private var args: TemplateEngine.TemplateEngineArgs? = null
    private val disposable = CompositeDisposable()

    /**
     * Reading these before prepareEngine throws UninitializedPropertyAccessException.
     */
    private lateinit var organismPool: OrganismPool
    private lateinit var jsonLayout: JsonLayout
    private lateinit var templateEngine: TemplateEngine
    private lateinit var schedulersApplier: SchedulersApplier

    fun prepareEngine(
        templateEngine: TemplateEngine,
        jsonLayout: JsonLayout,
        args: TemplateEngine.TemplateEngineArgs?,
        organismPool: OrganismPool,
        schedulersApplier: SchedulersApplier
    ) {
        this.args = args
        this.organismPool = organismPool
        this.jsonLayout = jsonLayout
        this.templateEngine = templateEngine
        this.schedulersApplier = schedulersApplier
    }

    init {
        // Starts Idle so observers see a state before any loading begins.
        value = OrganismData.Idle()
    }

    private fun Disposable.addToDisposables(): Disposable {
        disposable.add(this)
        return this
    }

    override fun onActive() {
        // Each activation starts a new subscription; onInactive clears the previous one, so only
        // one fetch runs at a time.
        organismPool.fetchOrganismsFromPool(templateEngine, jsonLayout, args)
            .compose(schedulersApplier.applyIoToMainOnObservable())
            .subscribe(
                { setValue(OrganismData.Loading(it)) },
                { setValue(OrganismData.Failure(it)) },
                { setValue(OrganismData.Complete(organismPool.getTemplateSections())) }
            ).addToDisposables()
    }

    override fun onInactive() {
        // The pool is invalidated only when args exist and ask for refresh; null args leave it as
        // is.
        if (args?.shouldRefreshOnEachLoad == true) {
            organismPool.invalidate()
        }

        // clear() disposes the running fetch but keeps the container usable for the next onActive,
        // unlike dispose().
        disposable.clear()
    }
}
