/*
 * Extends the middle-generation reader, adding no members of its own.
 */
package com.valbelio.itvplayer.core.domain.configuration

interface AppPropertiesReader : com.valbelio.itvplayer.configuration.AppPropertiesReader {
}
