/*
 * Builds the popup shown after a purchase, filling its title, body and optional call-to-action
 * button from core settings, with a string resource passed alongside each settings key. The rule's
 * type is mapped through the config's getActionType, and any result other than ActionType.NONE
 * shows the button. Construction inflates the layout, runs configure(), then records a page view.
 * A button click closes the popup, hands the action to the config's onCtaPressed, then records an
 * action; both analytics calls are skipped only when the rule's disableAnalytics is true.
 */
package com.lorveren.browser_sdk.views.popup.popupViews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lorveren.browser_sdk.Analytics
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.databinding.BalanceChangedBinding
import com.lorveren.browser_sdk.rules.ActionType
import com.lorveren.coreSdk.settings.CoreSettings
import com.lorveren.coreSdk.settings.getItem
import kotlinx.coroutines.launch

/**
 * Popup shown after a purchase, with an optional call-to-action button.
 */
internal class PostPurchasePopupView @JvmOverloads constructor(
    context: Context,
    private val viewConfig: PostPurchaseViewConfig,
    coreSettings: CoreSettings? = null,
    analytics: Analytics? = null
) : BaseLinearPopupView(context, coreSettings, analytics) {
    private val actionType = viewConfig.getActionType(viewConfig.postPurchaseRule.type)
    private val hasCta = actionType != ActionType.NONE
    /**
     * Declared above the init block so that actionType, hasCta and binding are already set when
     * configure() runs, since Kotlin runs initializers in declaration order.
     */
    private val binding: BalanceChangedBinding = BalanceChangedBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    init {
        configure()

        // A null disableAnalytics counts as enabled, because the check compares against true only.
        if (viewConfig.postPurchaseRule.disableAnalytics != true) {
            trackPageView(
                "Balance Change Page",
                mapOf("name" to (if (hasCta) "popup_postpurchase with cta" else "popup_postpurchase no cta"))
            )
        }
    }

    /**
     * WEB and BACK_TO_APP read the same settings key and differ only in the resource string passed
     * with it; any other type yields null, which leaves the button with no text.
     */
    private fun ctaText(coreSettings: CoreSettings, actionType: ActionType): String? {
        return when (actionType) {
            ActionType.WEB -> coreSettings.getItem(
                "KKTranslationsPostPurchaseCTA",
                context.getString(R.string.kindred_learn_more)
            )

            ActionType.BACK_TO_APP -> coreSettings.getItem(
                "KKTranslationsPostPurchaseCTA",
                context.getString(R.string.kindred_track_in_app)
            )
            else -> null
        }
    }

    override fun setupContent() {
        // With no core settings this returns before touching the binding, so the button keeps the
        // visibility the layout gives it and gets no click listener.
        val coreSettings = this.coreSettings ?: return
        val viewConfig = this.viewConfig
        binding.apply {
            if (hasCta) {
                val ctaText = ctaText(coreSettings, actionType)
                goToKindredApp.visibility = View.VISIBLE
                goToKindredApp.text = ctaText
                goToKindredApp.setOnClickListener {
                    // The popup is closed before onCtaPressed runs, and the action is recorded
                    // last.
                    viewConfig.onClose()
                    viewConfig.onCtaPressed(
                        actionType,
                        viewConfig.postPurchaseRule.type,
                        coreSettings
                    )

                    val map = mutableMapOf<String, Any>(
                        "intent" to "cta"
                    )
                    map["label"] = ctaText ?: ""
                    map["name"] = "popup_postpurchase cta"

                    if (viewConfig.postPurchaseRule.disableAnalytics != true){
                        viewScope.launch {
                            analytics?.trackAction("Balance Change Cta", map)
                        }
                    }
                }
            } else {
                goToKindredApp.visibility = View.GONE
            }

            postPurchaseTitle.text = coreSettings.getItem(
                "KKTranslationsPostPurchaseTitle",
                context.getString(R.string.kindred_post_purchase_good_news)
            )
            postPurchaseSubtitle.text = coreSettings.getItem(
                "KKTranslationsPostPurchaseBody",
                context.getString(R.string.kindred_post_purchase_subtitle)
            )
        }
    }

    override fun setupStyle() {
    }
}
