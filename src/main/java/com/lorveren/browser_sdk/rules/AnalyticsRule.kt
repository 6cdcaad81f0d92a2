/*
 * Works out whether analytics is enabled by fetching the ANALYTICS remote config and passing the
 * result to a callback. The RemoteConfigService is created lazily on the first call.
 */
package com.lorveren.browser_sdk.rules

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.lorveren.browser_sdk.models.AnalyticsDTO
import com.lorveren.browser_sdk.services.RemoteConfigService
import com.lorveren.browser_sdk.services.RemoteConfigType
import com.lorveren.coreSdk.settings.CoreSettings

import java.util.HashMap

class AnalyticsRule(private val context: Context, private val coreSettings: CoreSettings) {
  private val remoteConfigService: RemoteConfigService by lazy {
    RemoteConfigService(context, coreSettings)
  }

  fun getConfig(onFinished: (Boolean?) -> Unit) {
    // The TypeToken keeps the generic map type so the fetch can build a HashMap<String,
    // AnalyticsDTO>.
    val configType = object : TypeToken<HashMap<String, AnalyticsDTO>>() {}.type
    remoteConfigService.fetch(RemoteConfigType.ANALYTICS, configType) { config: HashMap<String, AnalyticsDTO>? ->
      var result = coreSettings.isAnalyticsEnabled()
      // If no map arrives, the stored coreSettings value is reported. A missing "android" entry or
      // a null flag gives false.
      config?.let {
        result = it["android"]?.enableAnalytics ?: false
      }

      onFinished(result)
    }
  }
}
