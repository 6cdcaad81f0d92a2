/*
 * Shows the coupons-found popup, whose button starts testing the coupons. Init fills the button
 * and heading text through configure(), colours the button, then tracks a page view.
 */
package com.lorveren.browser_sdk.views.popup.popupViews

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.lorveren.browser_sdk.Analytics
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.databinding.ProcessStartPopupBinding
import com.lorveren.coreSdk.settings.CoreSettings
import com.lorveren.coreSdk.settings.getItem

internal class CouponsFoundPopupView @JvmOverloads constructor(
    context: Context,
    private val viewConfig : CouponsFoundViewConfig,
    coreSettings : CoreSettings? = null,
    analytics: Analytics? = null
) : BaseLinearPopupView(context,coreSettings,analytics) {

    private val binding = ProcessStartPopupBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        configure()
        trackPageView("auto_template_couponFound", mapOf("event_name" to "page_view"))
    }

    override fun setupContent() = with(binding) {
        applyDiscountsButton.apply {
            // Both texts are looked up by key in coreSettings with the resource string as the
            // default. They are empty when coreSettings is null.
            text = coreSettings?.getItem(
                "KKTranslationsAutoCouponTemplateFoundTestCoupons",
                context.getString(R.string.kindred_test_coupons)
            ) ?: ""
            // Each click first calls onInitiateProcess, then tracks the click with its label.
            setOnClickListener {
                viewConfig.onInitiateProcess()
                trackClickAction(mapOf("label" to "coupon_found_test_coupons"))
            }
        }

        letsFindYou.text = coreSettings?.getItem(
            "KKTranslationsAutoCouponTemplateFoundLetsTest",
            letsFindYou.context.getString(R.string.kindred_lets_find_best_deal)
        ) ?: ""
    }

    override fun setupStyle() {
        // Styling happens only when popupAsset exists, and then a missing primaryColor falls back
        // to the success button colour. Without popupAsset the layout's background stays.
        popupAsset?.let {
            val color = it.primaryColor ?: R.color.kindred_button_success
            binding.applyDiscountsButton.setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }
}
