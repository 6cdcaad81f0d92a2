/*
 * Gson model of a plans response, holding the list under "plans".
 */
package com.valbelio.itvplayer.services.subscription.amazon

import com.google.gson.annotations.SerializedName

data class RawAmazonPlansServiceResponse(@SerializedName("plans") val plans: List<PlansItem>)
