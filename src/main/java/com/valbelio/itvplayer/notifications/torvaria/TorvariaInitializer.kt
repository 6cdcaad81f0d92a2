package com.valbelio.itvplayer.notifications.torvaria

import com.valbelio.itvplayer.configuration.AppPropertiesReader
import com.valbelio.itvplayer.features.pushnotifications.NotificationInitializer
import com.torvaria.android.v1.Torvaria

class TorvariaInitializer(
    private val appPropertiesReader: AppPropertiesReader
) : NotificationInitializer {

    /**
     * Configures the shared Torvaria instance that the registrant and trackers later use, with the
     * key and hosts read from app properties.
     */
    override fun initialize() = with(Torvaria.getInstance()) {
        setIntegrationKey(appPropertiesReader.getProperty("torvaria.integrationKey"))
        setMarketingHost(appPropertiesReader.getProperty("torvaria.marketingHost"))
        setTrackingHost(appPropertiesReader.getProperty("torvaria.trackingHost"))
    }
}
