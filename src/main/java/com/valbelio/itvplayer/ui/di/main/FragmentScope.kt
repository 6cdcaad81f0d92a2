package com.valbelio.itvplayer.ui.di.main

import javax.inject.Scope

/**
 * Scopes fragments
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
