/*
 * Shows a prompt asking whether deals may be found and activated, with two buttons labelled from
 * CoreSettings translations or string resources. The init block inflates the layout, calls the
 * base class's configure() and records a page view. setupContent wires each button to a
 * DealFoundViewConfig callback and logs a click label first.
 */
package com.lorveren.browser_sdk.views.popup.popupViews

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import com.lorveren.browser_sdk.Analytics
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.databinding.PopupWindowBinding
import com.lorveren.coreSdk.settings.CoreSettings
import com.lorveren.coreSdk.settings.getItem

internal class DealFoundPopupView @JvmOverloads constructor(
    context: Context,
    coreSettings: CoreSettings? = null,
    analytics: Analytics? = null,
    private val viewConfig: ViewConfig? = null
) : BaseLinearPopupView(context, coreSettings, analytics) {

    private val binding: PopupWindowBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = PopupWindowBinding.inflate(inflater, this, true)
        configure()
        trackPageView("auto_activate_popup_page", mapOf("event_name" to "page_view"))
    }

    override fun setupContent() {
        // If the config is missing or is some other ViewConfig, the method returns here and leaves
        // the labels and click listeners unset.
        val config = viewConfig as? DealFoundViewConfig ?: return

        // getItem takes a translation key and a fallback string; with no coreSettings the safe
        // call gives null text.
        binding.canWeAlwaysActivate.text = coreSettings?.getItem(
            "KKTranslationsFindAndActivate",
            context.getString(R.string.kindred_can_we_find_and_activate)
        )

        binding.activateAll.apply {
            text = coreSettings?.getItem(
                "KKTranslationsYesActivate",
                context.getString(R.string.kindred_yes_activate_deals)
            )
            setOnClickListener {
                trackClickAction(mapOf("label" to "yes"))
                config.onActivateAll()
            }
        }

        binding.activateDeal.apply {
            // A non-null cashbackMessage from the config replaces the translated "ask me always"
            // label.
            text = config.cashbackMessage
                ?: coreSettings?.getItem(
                    "KKTranslationsAlwaysAskActivate",
                    context.getString(R.string.kindred_ask_me_always)
                )
            setOnClickListener {
                trackClickAction(mapOf("label" to "ask_every_time"))
                config.onActivate()
            }
        }

        Log.d("DealFoundPopupView", "End setupContent")
    }

    override fun setupStyle() {}
}
