/*
 * Supplies EnterEmailViewModel's fully qualified class name to the HiltViewModelMap key set on
 * behalf of KeyModule's provide method. create() hands out one shared factory instance, and get()
 * delegates to the static provide().
 */
package com.valbelio.itvplayer.registration.signup.enteremail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // The literal can never be null, so the check simply returns it.
        return Preconditions.checkNotNullFromProvides("com.valbelio.itvplayer.registration.signup.enteremail.EnterEmailViewModel");
    }

    // The holder class delays building the singleton until create() first reads INSTANCE, and JVM
    // class-initialization locking ensures only one instance is ever built.
    public static final class InstanceHolder {
        public static final EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterEmailViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
