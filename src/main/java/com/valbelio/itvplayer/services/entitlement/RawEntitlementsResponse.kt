/*
 * Carries one flag, parsed by Gson, telling whether entitlements were ever held.
 */
package com.valbelio.itvplayer.services.entitlement

import com.google.gson.annotations.SerializedName

data class RawEntitlementsResponse(@SerializedName("hasHadEntitlements") val hasHadEntitlements: Boolean)
