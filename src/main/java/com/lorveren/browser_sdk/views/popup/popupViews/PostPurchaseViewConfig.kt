package com.lorveren.browser_sdk.views.popup.popupViews

import com.lorveren.browser_sdk.models.PostPurchaseRuleDTO
import com.lorveren.browser_sdk.rules.ActionType
import com.lorveren.coreSdk.settings.CoreSettings

/**
 * Configuration for PostPurchasePopupView.
 *
 * getActionType maps the rule's type to the ActionType of the CTA button;
 * onCtaPressed is called when the CTA button is pressed.
 */
data class PostPurchaseViewConfig(
    val postPurchaseRule: PostPurchaseRuleDTO,
    override val onClose: () -> Unit,
    val getActionType: (String) -> ActionType,
    val onCtaPressed: (com.lorveren.browser_sdk.rules.ActionType, String, CoreSettings) -> Unit,
    override val cashbackMessage: String? = null
) : ViewConfig
