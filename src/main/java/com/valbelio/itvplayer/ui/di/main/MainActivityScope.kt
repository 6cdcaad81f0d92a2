package com.valbelio.itvplayer.ui.di.main

import javax.inject.Scope

/**
 * Scopes bindings to the MainActivity lifecycle
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainActivityScope
