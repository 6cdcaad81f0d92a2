/*
 * Declares a javax.inject scope annotation that reflection can still read at runtime.
 */
package com.valbelio.itvplayer.exoplayer

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PlayerScope
