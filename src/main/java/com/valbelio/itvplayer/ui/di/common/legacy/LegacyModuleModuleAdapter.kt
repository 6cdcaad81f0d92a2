/*
 * Describes LegacyModule to Dagger's runtime: no injected classes, no static injections, and
 * GooglePlayModule as its one include. newModule creates the instance.
 */
package com.valbelio.itvplayer.ui.di.common.legacy

import dagger.internal.ModuleAdapter

class `LegacyModule$$ModuleAdapter` :
    ModuleAdapter<LegacyModule> {

    /**
     * The false after INCLUDES matches complete = false and the final true matches library = true
     * on LegacyModule; the first false is the override flag.
     */
    constructor() : super(LegacyModule::class.java, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true)

    override fun newModule() = LegacyModule()

    companion object {
        private val INJECTS = emptyArray<String>()
        private val STATIC_INJECTIONS = emptyArray<Class<*>>()
        private val INCLUDES = arrayOf<Class<*>>(
            GooglePlayModule::class.java
        )
    }
}
