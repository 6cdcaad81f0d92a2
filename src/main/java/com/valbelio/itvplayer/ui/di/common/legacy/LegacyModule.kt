/*
 * An empty library module that only pulls GooglePlayModule into a graph.
 */
package com.valbelio.itvplayer.ui.di.common.legacy

import dagger.Module

@Module(
    library = true,
    complete = false,
    includes = [GooglePlayModule::class])
class LegacyModule
