/*
 * Dagger factory for the BreaksTracker binding: each get() yields a newly constructed
 * BreaksTrackerImpl and has no dependencies to resolve.
 */
package com.valbelio.itvplayer.features.playlistplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdsPlayerModule_ProvideBreaksTracker$usecasesFactory implements Factory<BreaksTracker> {
    public final AdsPlayerModule module;

    public AdsPlayerModule_ProvideBreaksTracker$usecasesFactory(AdsPlayerModule module) {
        this.module = module;
    }

    @Override
    public BreaksTracker get() {
        return provideBreaksTracker$usecases(module);
    }

    public static AdsPlayerModule_ProvideBreaksTracker$usecasesFactory create(AdsPlayerModule module) {
        return new AdsPlayerModule_ProvideBreaksTracker$usecasesFactory(module);
    }

    /**
     * Constructs BreaksTrackerImpl directly, so the not-null check always passes because a
     * constructor result is never null.
     */
    public static BreaksTracker provideBreaksTracker$usecases(AdsPlayerModule instance) {
        return Preconditions.checkNotNullFromProvides(new BreaksTrackerImpl());
    }
}
