package com.valbelio.itvplayer.ui.template

import com.valbelio.itvplayer.entities.ItemResult
import com.valbelio.itvplayer.ui.template.components.TemplateComponent
import com.valbelio.itvplayer.ui.template.engine.TemplateEngine
import io.reactivex.Observable

/**
 * Contracts to be abstract implementation for every resolver in the [Template Engine][TemplateEngine].
 */
interface Resolver<T : Resolver.ResolvedItem> {

    /**
     * Main Abstract contract function that should implement resolver implementation
     * <br/>
     * [TemplateComponent] is given.
     * <br/>
     * [TemplateEngine.TemplateEngineArgs] is also given for arguments that can be used to validate
     * or for fetching the data. Still optional, depending what is needed to be used
     *
     * <br/>
     *
     * @param component [TemplateComponent] where it's type and other values can be used.
     * @param args [TemplateEngine.TemplateEngineArgs]  for using extra arguments passed into the engine.
     *
     * @return Observable with [ResolvedItem] from [Resolver] implementation.
     */
    fun resolve(
        component: TemplateComponent,
        args: TemplateEngine.TemplateEngineArgs?
    ): Observable<T>

    /**
     * Represent the result of the operation within [Resolver].
     *
     * <br/>
     *
     * Note, [Resolver] can use any data type to be mapped, just the [items] must be resolved into [ItemResult]
     *
     */
    interface ResolvedItem {

        /**
         * List of [ItemResult] resolved from the component within [Resolver] operation,
         */
        val items: List<ItemResult>
    }
}
