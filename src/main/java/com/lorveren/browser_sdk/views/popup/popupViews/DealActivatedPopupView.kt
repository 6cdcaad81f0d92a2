/*
 * Shows the deal-activated layout and tracks one page view, chosen by the number of codes.
 */
package com.lorveren.browser_sdk.views.popup.popupViews

import android.content.Context
import android.view.LayoutInflater
import com.lorveren.browser_sdk.Analytics
import com.lorveren.browser_sdk.databinding.DealActivatedBinding
import com.lorveren.coreSdk.settings.CoreSettings

internal class DealActivatedPopupView @JvmOverloads constructor(
    context: Context,
    private val config: DealActivatedViewConfig,
    coreSettings: CoreSettings? = null,
    analytics: Analytics? = null
) : BaseLinearPopupView(context,coreSettings,analytics) {

    init {
        // The binding is not kept and configure() is not called, so the empty setupContent and
        // setupStyle below are not run here.
        DealActivatedBinding.inflate(LayoutInflater.from(context), this, true)
        // Any positive count, for example 2, tracks the found page. A count of 0 or less tracks
        // the not-found page.
        if (config.codesCount > 0) {
            trackPageView("coupons_found_bar_displayed_page", mapOf("event_name" to "page_view"))
        } else {
            trackPageView("coupons_not_found_bar_displayed_page", mapOf("event_name" to "page_view"))
        }
    }

    override fun setupContent() {

    }

    override fun setupStyle() {

    }
}
