/*
 * Function0 that applies its captured input according to kind. Kind 0 passes an Intent to
 * BrazeBootReceiver.c and kind 1 passes a String to DefaultBrazeImageLoader.e. Kind 2 builds a
 * polymorphic serial descriptor, kind 3 reads the first KType's classifier, and any other value
 * passes a bo.app.w6 to its static b. The input is cast differently in each branch, so it must
 * match kind.
 */
package unnamed;

import android.content.Intent;

import com.braze.BrazeBootReceiver;
import com.braze.images.DefaultBrazeImageLoader;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class SwitchedSupplier implements Function0  {

    public final Object input;
    public final int kind;

    public SwitchedSupplier(Object obj, int kind) {
        this.kind = kind;
        this.input = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object input = this.input;
        switch (kind) {
            case 0: {
                return BrazeBootReceiver.c((Intent) input);
            }
            case 1: {
                return DefaultBrazeImageLoader.e((String) input);
            }
            case 2: {
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) input;
                // Builds an open polymorphic descriptor with no element descriptors, filled in by
                // a SerializationAndBindingFunction over the serializer, and binds it to the
                // serializer's base class.
                return ContextAwareKt.withContext(SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new SerializationAndBindingFunction(polymorphicSerializer, 0)), polymorphicSerializer.getBaseClass());
            }
            case 3: {
                // Throws IndexOutOfBoundsException if the list is empty.
                return ((KType) ((ArrayList) input).get(0)).getClassifier();
            }
            default: {
                return bo.app.w6.b((bo.app.w6) input);
            }
        }
    }
}
