/*
 * Shows an error result popup with one button that closes it. The init block inflates
 * FailurePopupBinding, calls configure() and records the error page view. setupContent wires the
 * button to the config's onClose, and setupStyle tints it from the base class's popupAsset.
 */
package com.lorveren.browser_sdk.views.popup.popupViews

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.lorveren.browser_sdk.Analytics
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.databinding.FailurePopupBinding
import com.lorveren.coreSdk.settings.CoreSettings

internal class FailurePopupView @JvmOverloads constructor(
    context: Context,
    private val viewConfig: FailurePopupViewConfig,
    coreSettings: CoreSettings? = null,
    analytics: Analytics? = null
) : BaseLinearPopupView(context, coreSettings, analytics) {

    private val binding: FailurePopupBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = FailurePopupBinding.inflate(inflater, this, true)
        configure()
        trackPageView("test_auto_template_result_error", mapOf("event_name" to "page_view"))
    }

    override fun setupContent() {
        binding.goToCheckoutBtn.setOnClickListener {
            // onClose runs before the click is tracked.
            viewConfig.onClose()
            trackClickAction(mapOf("label" to "got_it"))
        }
    }

    override fun setupStyle() {
        // With no popupAsset the button keeps the layout's background; a null primaryColor falls
        // back to kindred_button_success, and either value is read as a color resource ID.
        popupAsset?.let {
            val backgroundColor = ContextCompat.getColor(
                context, it.primaryColor ?: R.color.kindred_button_success
            )
            binding.goToCheckoutBtn.setBackgroundColor(backgroundColor)
        }
    }
}
