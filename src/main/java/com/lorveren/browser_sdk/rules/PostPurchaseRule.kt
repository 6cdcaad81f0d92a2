/*
 * Fetches the post-purchase remote configuration and passes its Android entry, or null, to the
 * caller's onFinished callback.
 */
package com.lorveren.browser_sdk.rules

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.lorveren.browser_sdk.models.PostPurchaseRuleDTO
import com.lorveren.browser_sdk.services.RemoteConfigService
import com.lorveren.browser_sdk.services.RemoteConfigType
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.classTag
import com.lorveren.coreSdk.settings.CoreSettings

class PostPurchaseRule(private val context: Context, private val coreSettings: CoreSettings) {

    private val remoteConfigService: RemoteConfigService by lazy {
        RemoteConfigService(context, coreSettings)
    }

    fun getConfig(onFinished: (config: PostPurchaseRuleDTO?) -> Unit) {

        // The anonymous TypeToken subclass keeps the generic type, a map from platform key to
        // PostPurchaseRuleDTO, available at runtime.
        val type = object : TypeToken<HashMap<String, PostPurchaseRuleDTO>>() {}.type

        remoteConfigService.fetch(RemoteConfigType.POST_PURCHASE, type) { config: HashMap<String, PostPurchaseRuleDTO>? ->

            config?.let {
                // This is null when the map has no android key, and the call then falls through to
                // onFinished(null).
                val androidConfig = config["android"]
                KindredLog.d(classTag, "Post Purchase Config $androidConfig")
                androidConfig?.let { rule ->
                    onFinished(rule)
                    // Leaves only the fetch lambda, so onFinished is not called a second time with
                    // null.
                    return@fetch
                }
            }

            // A missing config is reported as null
            onFinished(null)
        }
    }
}
