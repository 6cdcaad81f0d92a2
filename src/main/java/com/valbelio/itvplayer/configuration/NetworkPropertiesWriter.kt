/*
 * Declares one operation, save, which takes a ConfigurationServiceResponse and returns nothing.
 */
package com.valbelio.itvplayer.configuration

import com.valbelio.itvplayer.services.ConfigurationServiceResponse

interface NetworkPropertiesWriter {
    fun save(response: ConfigurationServiceResponse)
}
