/*
 * Shows the result after coupons were tried: either the amount saved and the coupon code, or a
 * message that the price is already the best. The saved value picks both the page name tracked in
 * init and the branch that setupContent takes. setupStyle tints the close button from popupAsset
 * in the same way as the failure popup.
 */
package com.lorveren.browser_sdk.views.popup.popupViews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.lorveren.browser_sdk.Analytics
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.databinding.FinalPopupBinding
import com.lorveren.coreSdk.settings.CoreSettings
import java.util.Locale

internal class FinalPricePopupView @JvmOverloads constructor(
    context: Context,
    private val viewConfig: FinalPriceViewConfig,
    coreSettings: CoreSettings? = null,
    analytics: Analytics? = null
) : BaseLinearPopupView(context, coreSettings, analytics) {

    private val binding: FinalPopupBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = FinalPopupBinding.inflate(inflater, this, true)
        configure()

        // Only a saved amount strictly above zero counts as positive; zero, negative values and
        // NaN all take the negative name.
        val pageName =
            if (viewConfig.saved > 0.0) "test_auto_template_result_positive" else "test_auto_template_result_negative"
        trackPageView(pageName, mapOf("event_name" to "page_view"))
    }

    override fun setupContent() {
        binding.applyDiscountsButton.setOnClickListener {
            viewConfig.onClose()
            trackClickAction(mapOf("label" to "got_it"))
        }

        if (viewConfig.saved > 0.0) {
            binding.currentCouponHolderTextview.visibility = View.VISIBLE
            binding.currentCouponHolderTextview.text = viewConfig.couponCode
            binding.savedMessageTextview.text =
                context.getString(
                    R.string.kindred_we_have_applied_n,
                    "${viewConfig.currency}${String.format(Locale.getDefault(), "%.2f", viewConfig.saved)}"
                )
            binding.savedPriceLayout.visibility = View.VISIBLE
        } else {
            // This branch leaves savedPriceLayout untouched, so it keeps the visibility the layout
            // gives it.
            binding.savedMessageTextview.text =
                context.getString(R.string.kindred_already_best_price)
            binding.currentCouponHolderTextview.visibility = View.GONE
        }
    }

    override fun setupStyle() {
        popupAsset?.let {
            val backgroundColor = ContextCompat.getColor(
                context, it.primaryColor ?: R.color.kindred_button_success
            )
            binding.applyDiscountsButton.setBackgroundColor(backgroundColor)
        }
    }
}
