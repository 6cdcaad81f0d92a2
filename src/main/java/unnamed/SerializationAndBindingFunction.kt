/*
 * Depending on kind, this builds the descriptor elements of a PolymorphicSerializer, binds a Room
 * query's arguments to a SQLite statement, or returns the captured serializer. Both target and p
 * must have the types that kind expects, or the casts throw ClassCastException.
 */
package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// Selects one of several behaviours by kind, each working on the captured target.
class SerializationAndBindingFunction(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            // Kind 0: p is the class descriptor builder. A "type" string element and a contextual
            // "value" element are added, then the serializer's annotations are copied onto the
            // builder.
            0 -> (target as PolymorphicSerializer<*>).run {
                (p as ClassSerialDescriptorBuilder).let { clSerDescBuilder ->
                    clSerDescBuilder.element("type", String.serializer().descriptor)
                    // For a base class named Shape the serial name is
                    // kotlinx.serialization.Polymorphic<Shape>; a class with no simple name gives
                    // Polymorphic<null>.
                    val valueDescriptor =
                        buildSerialDescriptor("kotlinx.serialization.Polymorphic<${baseClass.simpleName}>", SerialKind.CONTEXTUAL)
                    clSerDescBuilder.element("value", valueDescriptor)
                    clSerDescBuilder.annotations = _annotations
                }
                Unit
            }
            // Kind 1 copies the query's bound arguments onto the statement and returns Unit.
            1 -> (target as RoomSQLiteQuery).let { query ->
                (p as SQLiteStatement).let { statement ->
                    query.bindTo(statement)
                }
                Unit
            }
            else -> {
                // For any other kind, a p that is not a List, null included, throws here; the
                // list's contents are never read, and the target is returned as a KSerializer.
                p as List<*>
                target as KSerializer<*>
            }
        }
    }
}
