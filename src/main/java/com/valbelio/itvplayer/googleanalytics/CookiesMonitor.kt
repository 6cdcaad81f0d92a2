/*
 * Reports whether performance and marketing cookie consent are currently enabled.
 */
package com.valbelio.itvplayer.googleanalytics

interface CookiesMonitor {

    fun isPerformanceEnabled(): Boolean

    fun isMarketingOptInEnabled(): Boolean
}
