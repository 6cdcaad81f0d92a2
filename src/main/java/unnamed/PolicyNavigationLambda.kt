/*
 * Backs two unrelated callbacks with one function object, picked by variant. Variant 0 routes a
 * policy-dialog navigation event to the fragment's navigator, and every other variant fills in a
 * class descriptor builder for a sealed-class serializer. Both paths return Unit and cast captured
 * and value without checks, so a mismatched pair throws ClassCastException.
 */
package unnamed

import com.valbelio.itvplayer.ui.dialogs.policy.PolicyDialogFragment
import com.valbelio.itvplayer.ui.dialogs.policy.PolicyDialogViewModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * Shared callback body; [variant] selects which captured behaviour runs.
 */
class PolicyNavigationLambda(val captured: Any?, val variant: Int) : (Any?) -> Any? {

    @OptIn(InternalSerializationApi::class)
    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                val fragment = captured as PolicyDialogFragment
                val event = value as PolicyDialogViewModel.PolicyNavigation
                // Events are compared by equality with the two known objects, and any other value
                // throws NoWhenBranchMatchedException instead of being ignored.
                if (event == PolicyDialogViewModel.PolicyNavigation.PrivacyAndCookiePolicies) {
                    fragment.navigator.goToPrivacyAndCookiePolicies()
                } else if (event == PolicyDialogViewModel.PolicyNavigation.ItvDotCom) {
                    fragment.navigator.goToItvDotCom()
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            else -> {
                // Builds the descriptor of a sealed class: a "type" string and a contextual "value".
                val sealedClassSerializer = captured as SealedClassSerializer<*>
                val builder = value as ClassSerialDescriptorBuilder
                // Element order matters: "type" becomes index 0 and "value" index 1 in the
                // resulting descriptor.
                builder.element("type", String.serializer().descriptor)
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Sealed<" + sealedClassSerializer.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL,
                        builder = DescriptorBuilderLambda(sealedClassSerializer, 4)
                    )
                )
                builder.annotations = sealedClassSerializer.b
                return Unit
            }
        }
    }
}
