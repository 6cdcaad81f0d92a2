package com.valbelio.itvplayer.configuration

interface AppPropertiesReader {

    /**
     * Retrieve the property with the given [propertyKey]
     */
    fun getMandatoryProperty(propertyKey: String): String
    /**
     * The result is nullable, unlike getMandatoryProperty, so callers must handle a missing value.
     */
    fun getProperty(property: String): String?
}
