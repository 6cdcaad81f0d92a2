/*
 * Shows a progress indicator and a message while a deal is being activated. Init inflates the
 * layout, runs configure() and tracks a page view.
 */
package com.lorveren.browser_sdk.views.popup.popupViews

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.lorveren.browser_sdk.Analytics
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.databinding.DealActivatingBinding
import com.lorveren.coreSdk.settings.CoreSettings
import com.lorveren.coreSdk.settings.getItem

/**
 * This screen appears on the progress, when the original deal is being automatically activates
 */
internal class DealActivatingPopupView @JvmOverloads constructor(
    context: Context,
    coreSettings : CoreSettings? = null,
    analytics: Analytics? = null,
    private val viewConfig: DealActivatingViewConfig
): BaseLinearPopupView(context,coreSettings,analytics) {

    private val binding = DealActivatingBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        configure()
        trackPageView("auto_activate_popup_testing_page", mapOf("event_name" to "page_view"))
    }

    override fun setupContent() = with(binding) {
        // A cashback message from viewConfig takes precedence. Otherwise the text is looked up by
        // key, with the activating-deal string as the default.
        activatingDeal.text = viewConfig.cashbackMessage ?: coreSettings?.getItem(
            "KKTranslationsDealActivatingBodyText",
            context.getString(R.string.kindred_activating_deal)
        )
    }

    override fun setupStyle() {
        // activatingDealImage is converted with toInt() and used as a drawable resource id for the
        // spinner. Without it, the layout's indeterminate drawable stays.
        popupAsset?.activatingDealImage?.let {
            binding.dealActivatingSearch.indeterminateDrawable = ContextCompat.getDrawable(context, it.toInt())
        }
    }
}
