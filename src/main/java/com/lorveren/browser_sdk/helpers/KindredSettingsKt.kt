/*
 * Builds the cashback label shown for a deal. getCashbackMessage checks the caller's flag and the
 * deal's isCashback, then getCashBackString chooses a translation template by cashback type. Each
 * template is read from shared preferences, falling back to a bundled string resource, and its
 * CASH_BACK_PLACEHOLDER is filled with a formatted amount. Private helpers supply the currency
 * symbol and drop decimals from whole numbers.
 */
@file:JvmName("KindredSettingsKt")

package com.lorveren.browser_sdk.helpers

import android.content.Context
import com.lorveren.browser_sdk.R
import com.lorveren.browser_sdk.models.DealSummary
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.settings.SettingsExtensions
import java.util.Currency
import java.util.Locale

private const val logPrefix = "KindredSettings"
private const val PERCENT: Int = 100

fun getCashBackString(
    cashback: Double,
    cashbackType: String,
    currency: String?,
    context: Context
): String {
    val sharedPrefs = SettingsExtensions.sharedPreferences(context)
    return when (cashbackType) {
        "Fixed" -> {
            val cashbackData =
                if (!currency.isNullOrEmpty())
                    "${getCurrencySymbol(currency)}${String.format(Locale.ENGLISH, "%.2f", cashback / 100)}"
                else
                    "${removeZeros(cashback)}%"
            sharedPrefs.getString(
                "KKTranslationsActivateUpToText",
                context.getString(R.string.activate_up_to)
            ).toString().replace(
                "CASH_BACK_PLACEHOLDER",
                cashbackData
            )
        }
        "Percentage" ->
            sharedPrefs.getString(
                "KKTranslationsActivateUpToText",
                context.getString(R.string.activate_up_to)
            ).toString().replace(
                "CASH_BACK_PLACEHOLDER",
                "${removeZeros(cashback)}%"
            )
        "NoCommission" ->
            sharedPrefs.getString(
                "KKTranslationsActivateDealTextButton",
                context.getString(R.string.kindred_ask_me_always)
            ).toString()
        else ->
            sharedPrefs.getString(
                "KKTranslationsActivateEarnText",
                context.getString(R.string.activate_and_earn)
            ).toString()
    }
}

fun getCashbackMessage(
    dealSummary: DealSummary,
    showCashbackLabel: Boolean,
    context: Context
): String? {
    return if (showCashbackLabel && dealSummary.isCashback) {
        getCashBackString(
            dealSummary.deal.cashback,
            dealSummary.deal.cashbackType,
            dealSummary.deal.currency,
            context
        )
    } else null
}

private fun getCurrencySymbol(currency: String): String {
    // An unknown or malformed code makes Currency.getInstance throw. The error is logged and the
    // symbol is empty, so only the number is shown.
    return if (currency.isNotBlank()) {
        try {
            val currencyObject = Currency.getInstance(currency)
            currencyObject.symbol
        } catch (e: IllegalArgumentException) {
            KindredLog.e("$logPrefix:currency", "Error getting currency symbol", e)
            ""
        }

    } else
        ""
}

private fun removeZeros(number: Double): String {
    // Whole values print without decimals (5.0 gives "5"); other values use Double's default text
    // (2.5 gives "2.5").
    return if ((number % 1) == 0.0) {
        String.format(Locale.ENGLISH, "%.0f", number)
    } else {
        String.format(Locale.ENGLISH, "%s", number)
    }
}
