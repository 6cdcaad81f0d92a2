package com.valbelio.itvplayer.core.domain.di.subscription

import javax.inject.Qualifier

/**
 * A separate qualifier lets both billing client bindings coexist.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
/**
 * Annotation to use before declaring Google Billing Client related classes
 */
annotation class GoogleBilling
