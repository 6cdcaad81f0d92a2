/*
 * Declares a contract for template engines. loadLayout and loadItems both take a JsonLayout and
 * TemplateEngineArgs, loadItems also takes slot data keys, and getPriority returns an Int.
 * CollectionTemplateEngineArgs holds an optional collection id and always asks for a refresh on
 * each load.
 */
package com.valbelio.itvplayer.ui.template.engine

import com.valbelio.itvplayer.entities.template.layout.JsonLayout
import d40.f_2
import q30.q
import templatemodel.TemplateItem
import java.io.Serializable

interface TemplateEngine {
    fun loadLayout(layout: JsonLayout, args: TemplateEngineArgs): f_2

    fun loadItems(
        layout: JsonLayout,
        args: TemplateEngineArgs,
        slotDataKeys: List<String>
    ): q<TemplateItem>

    fun getPriority(): Int

    interface TemplateEngineArgs {
        val shouldRefreshOnEachLoad: Boolean
    }

    class TemplateEngineException : Throwable()

    data class CollectionTemplateEngineArgs(
        var collectionId: String? = null
    ) : TemplateEngineArgs, Serializable {
        override val shouldRefreshOnEachLoad: Boolean = true
    }
}
