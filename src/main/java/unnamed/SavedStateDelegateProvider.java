/*
 * Supplies a property delegate whose value is kept in a SavedStateHandle under a key built from
 * the owner class and property name. The saver and init function are passed on to the saveable
 * helper, which creates or restores the state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt$saveable$3$1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class SavedStateDelegateProvider implements PropertyDelegateProvider {
    public final SavedStateHandle savedStateHandle;
    public final Saver saver;
    public final Function0 init;

    public SavedStateDelegateProvider(
            SavedStateHandle savedStateHandle,
            Saver saver,
            Function0 init) {
        this.savedStateHandle = savedStateHandle;
        this.saver = saver;
        this.init = init;
    }

    @Override
    public final Object provideDelegate(Object thisRef, KProperty property) {
        // A null thisRef leaves no class and the key falls back to the bare property name.
        KClass k = thisRef != null
                ? Reflection.getOrCreateKotlinClass(thisRef.getClass()) : null;
        // Example: owner class a.b.Screen with property query gives key "a.b.Screen.query"; with
        // no owner it is just "query".
        String key = k != null
                ? k.getQualifiedName() + "." : ""; // class FQN
        key += property.getName(); // prop name
        // Properties with the same name in different classes get different keys, so their entries
        // do not collide in the shared handle.
        MutableState savable = SavedStateHandleSaverKt.saveable_2(
                savedStateHandle,
                key,
                saver,
                init
        );
        // The wrapper exposes the MutableState as the delegate, so reading or writing the property
        // goes through that state.
        return new SavedStateHandleSaverKt$saveable$3$1(savable);
    }
}
