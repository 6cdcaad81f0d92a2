/*
 * Holds a charity identifier and its integer share, which defaults to zero.
 */
package com.lorveren.coreSdk.configuration

data class CharityConfiguration(val charityId: String = "", val charityShare: Int = 0)
