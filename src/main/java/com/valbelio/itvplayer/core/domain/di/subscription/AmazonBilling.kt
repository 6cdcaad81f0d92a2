package com.valbelio.itvplayer.core.domain.di.subscription

import javax.inject.Qualifier

/**
 * BINARY retention keeps the qualifier in class files but hides it from runtime reflection.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
/**
 * Annotation to use before declaring Amazon Billing Client related classes
 */
annotation class AmazonBilling
