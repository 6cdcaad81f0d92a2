/*
 * Declares a Dagger scope: each binding marked with it is built once per component carrying the
 * same scope.
 */
package com.valbelio.itvplayer.ui.di.template

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TemplateEngineScope
