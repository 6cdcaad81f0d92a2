/*
 * Dagger factory for the BreaksFinder binding: each get() yields a newly constructed
 * BreaksFinderImpl and needs no other dependencies.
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
public final class AdsPlayerModule_ProvidesBreaksFinder$usecasesFactory implements Factory<BreaksFinder> {
    public final AdsPlayerModule module;

    public AdsPlayerModule_ProvidesBreaksFinder$usecasesFactory(AdsPlayerModule module) {
        this.module = module;
    }

    @Override
    public BreaksFinder get() {
        return providesBreaksFinder$usecases(module);
    }

    public static AdsPlayerModule_ProvidesBreaksFinder$usecasesFactory create(AdsPlayerModule module) {
        return new AdsPlayerModule_ProvidesBreaksFinder$usecasesFactory(module);
    }

    public static BreaksFinder providesBreaksFinder$usecases(AdsPlayerModule instance) {
        // Constructs BreaksFinderImpl directly instead of calling into the module, so the null
        // check here always passes.
        return Preconditions.checkNotNullFromProvides(new BreaksFinderImpl());
    }
}
