/*
 * Type 0 forwards an email entry event's type to a callback. Otherwise the code builds a map from
 * extra JSON names to element indices for a serial descriptor, using the JsonNames annotations,
 * lowercasing and the naming strategy.
 */
package unnamed

import com.valbelio.itvplayer.registration.EmailEntryViewModel

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.a
import kotlinx.serialization.json.internal.namingStrategy

internal class JsonNamesMapBuilder(
    private val type: Int,
    private val instance1: Any,
    private val instance2: Any
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                (instance1 as ((Any?) -> Unit))((instance2 as EmailEntryViewModel.EmailEntryEvent).type)
            }
            else -> {
                val descriptor = instance1 as SerialDescriptor
                val json = instance2 as Json

                val builder = mutableMapOf<String, Int>()
                // True only for enum descriptors when case-insensitive enum decoding is on. In
                // that case every name below is lowercased.
                val strictCase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                val namingStrategy = descriptor.namingStrategy(json)

                for (i in 0 until descriptor.elementsCount) {
                    // singleOrNull gives null when there are zero or several JsonNames
                    // annotations, and either way no alternatives are taken from this element.
                    val alternativesFromAnnotation =
                        descriptor.getElementAnnotations(i)
                            .filterIsInstance<JsonNames>()
                            .singleOrNull()

                    alternativesFromAnnotation?.names?.forEach { alternativeName ->
                        builder.a(descriptor, if (strictCase) alternativeName.lowercase() else alternativeName, i)
                    }

                    // A base name is produced only when lowercasing or a naming strategy applies.
                    // For example, enum element "Red" at index 0 under case-insensitive decoding
                    // yields "red", while with neither applying baseName stays null.
                    val baseName = when {
                        strictCase -> descriptor.getElementName(i).lowercase()
                        namingStrategy != null -> namingStrategy.serialNameForJson(
                            descriptor,
                            i,
                            descriptor.getElementName(i)
                        )
                        else -> null
                    }

                    if (baseName != null) {
                        builder.a(descriptor, baseName, i)
                    }
                }

                // An empty builder is replaced by emptyMap(), so descriptors without extra names
                // return the shared empty map.
                builder.ifEmpty { emptyMap() }
            }
        }
    }
}
