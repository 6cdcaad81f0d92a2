/*
 * Declares a custom Dagger scope annotation that is kept at runtime.
 */
package com.valbelio.itvplayer.ui.di.settings.cookies

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CookiesScope
