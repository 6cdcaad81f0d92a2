/*
 * Picks behaviour by kind. Kind 0 adds five named JSON element slots to a descriptor builder; any
 * other kind returns a downward slide-out transition.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.defer

public class SerializationLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> with(argument as ClassSerialDescriptorBuilder) {
            // defer builds each element descriptor lazily on first use, so descriptors that refer
            // to one another can be declared here.
            element("JsonPrimitive", defer(PrimitiveDescriptorLambda(3)))
            element("JsonNull", defer(QueryWithCallbacksLambda(6)))
            element("JsonLiteral", defer(LiteralDescriptorLambda(4)))
            element("JsonObject", defer(ObjectDescriptorLambda(5)))
            element("JsonArray", defer(ConstraintsQueryParamLambda(3)))
        }
        else -> (argument as AnimatedContentTransitionScope<*>).slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Down
        )
    }
}
