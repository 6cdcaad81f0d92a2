/*
 * Orders offers by ascending priority, nulls first, keeping the first MAX_TEST_COUPON.
 */
@file:JvmName("TemplateKt")

package com.lorveren.browser_sdk.models

import com.lorveren.coreSdk.types.CouponAndOffer

const val MAX_TEST_COUPON = 10

internal fun List<CouponAndOffer>.getFirstTenWithPriority() =
    sortedWith(compareBy { it.priority?.toInt() }).take(MAX_TEST_COUPON)
