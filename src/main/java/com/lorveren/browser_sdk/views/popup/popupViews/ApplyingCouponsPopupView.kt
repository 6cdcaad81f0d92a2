/*
 * Shows progress while coupons are tried one after another: the best saving so far, which coupon
 * is being tested out of how many, the current code and a progress bar. The constructor inflates
 * the layout. It then runs configure(), which fills the text from viewConfig and tints the bar.
 * Last, it tracks a page view through the base class.
 */
package com.lorveren.browser_sdk.views.popup.popupViews

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.lorveren.browser_sdk.Analytics
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.databinding.ApplyingCouponsPopupBinding
import com.lorveren.coreSdk.settings.CoreSettings
import com.lorveren.coreSdk.settings.getItem

internal class ApplyingCouponsPopupView @JvmOverloads constructor(
    context: Context,
    private val viewConfig: ApplyingCouponViewConfig,
    coreSettings : CoreSettings? = null,
    analytics: Analytics? = null
): BaseLinearPopupView(context,coreSettings,analytics) {

    /**
     * This is declared above the init block so the binding already exists when configure() runs,
     * because Kotlin runs property initializers and init blocks in source order.
     */
    private val binding = ApplyingCouponsPopupBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        configure()
        trackPageView("test_auto_template", mapOf("event_name" to "page_view"))
    }

    override fun setupContent(): Unit = with(binding) {
        val savedAmount = viewConfig.savedAmount
        // A null or empty amount hides the saving line entirely.
        if (savedAmount.isNullOrEmpty()) {
            tvSavedAmount.visibility = View.GONE
        } else {
            tvSavedAmount.visibility = View.VISIBLE
            val bestSavingFormat = coreSettings?.getItem(
                "KKTranslationsAutoCouponApplyBestSaving",
                context.getString(R.string.kindred_best_saving_so_far, viewConfig.savedAmount)
            ) ?: ""
            tvSavedAmount.text = bestSavingFormat
        }

        // The text is looked up by key, with the formatted resource string passed as the default.
        // With no coreSettings it falls back to an empty string.
        val currentCouponPositionText = coreSettings?.getItem(
            "KKTranslationsAutoCouponApplyItem",
            context.getString(R.string.kindred_testing_coupon_of_n, viewConfig.currentCouponPosition.toString(), viewConfig.couponListSize.toString())
        ) ?: ""

        codeApplying.text = currentCouponPositionText
        currentCouponHolderTextview.text = viewConfig.currentCouponCode


        // The bar is set only when the list size is known. For example, coupon 3 of 5 gives max 5
        // and progress 3.
        viewConfig.couponListSize?.let {
            horizontalProgressBar.max = it
            horizontalProgressBar.progress = viewConfig.currentCouponPosition
        }
    }

    override fun setupStyle() {
        // primaryColor is resolved as a color resource. Without one, the bar keeps its layout
        // tint.
        popupAsset?.primaryColor?.let {
            val tintColor = ContextCompat.getColor(context, it)
            binding.horizontalProgressBar.progressTintList = ColorStateList.valueOf(tintColor)
        }
    }
}
