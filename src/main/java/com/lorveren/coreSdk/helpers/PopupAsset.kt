/*
 * Holds optional popup styling values as nullable resource ids and image URLs, each with a default
 * so callers can set any subset by name; buttonRadius alone has a non-null default of 5. The class
 * and every property are deprecated: entries with a ReplaceWith name the style or resource to
 * override instead, and the rest are marked as no longer used. Deprecations without an explicit
 * level use Kotlin's default, WARNING, so existing callers still compile.
 */
package com.lorveren.coreSdk.helpers

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

@Deprecated(
    "This is being deprecated and would be removed in future versions",
    level = DeprecationLevel.WARNING
)
/**
 * As a data class it provides equals, hashCode, toString and copy over all eleven properties.
 */
data class PopupAsset constructor(
    @Deprecated("This is being deprecated and would be removed in future versions", ReplaceWith("Replace by overriding R.color.kindred_button_success in your color resource file"), DeprecationLevel.WARNING)
    @ColorRes val primaryColor: Int? = null,
    @Deprecated("This is being deprecated and would be removed in future versions", ReplaceWith("Replace by customizing android:background attribute of the KindredStyle.MainButton.Custom style"), DeprecationLevel.WARNING)
    val buttonRadius: Int = 5,
    @Deprecated("This is no more in use, please remove")
    @DrawableRes val couponFoundImage: Int? = null,
    @Deprecated("This is no more in use, please remove")
    @DrawableRes val applyingCouponsImage: Int? = null,
    @Deprecated("This is being deprecated and would be removed in future versions", ReplaceWith("Replace by overriding KindredStyle.ApplyingCouponProgressBar.Custom style"), DeprecationLevel.WARNING)
    @ColorRes val activatingDealImage: Int? = null,
    @Deprecated("This is no more in use, please remove")
    @DrawableRes val bestPricesImage: Int? = null,
    @Deprecated("This is being deprecated and would be removed in future versions", ReplaceWith("Replace by overriding android:src attribute in your KindredStyle.SettingIcon.Custom style"), DeprecationLevel.WARNING)
    @DrawableRes val settingsImage: Int? = null,
    @Deprecated("This is no more in use, please remove")
    val couponFoundImageUrl: String? = null,
    @Deprecated("This is no more in use, please remove")
    val applyingCouponsImageUrl: String? = null,
    @Deprecated("This is no more in use, please remove")
    val bestPricesImageUrl: String? = null,
    @Deprecated("This is being deprecated and would be removed in future versions", ReplaceWith("Replace by overriding background attribute in your KindredStyle.PinCodesCount.Custom style"), DeprecationLevel.WARNING)
    @ColorRes val couponCountColor: Int? = null,
)
