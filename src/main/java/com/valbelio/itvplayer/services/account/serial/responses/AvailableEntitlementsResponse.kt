/*
 * Wraps the single Boolean that Gson reads from the hasHadEntitlements key.
 */
package com.valbelio.itvplayer.services.account.serial.responses

import com.google.gson.annotations.SerializedName

data class AvailableEntitlementsResponse(@SerializedName("hasHadEntitlements") val hasHadEntitlements: Boolean)
