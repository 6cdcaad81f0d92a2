/*
 * Exposes the kotlinx Json constructor, building an instance from a configuration and serializers
 * module.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerializersModule

class AppJson(configuration: JsonConfiguration, context: SerializersModule) : Json(configuration, context)
