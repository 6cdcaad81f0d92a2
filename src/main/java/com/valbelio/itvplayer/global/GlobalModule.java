/*
 * Supplies a new CrashlyticsWrapper on each request, with no dependencies and no singleton scope.
 */
package com.valbelio.itvplayer.global;

import dagger.Module;
import dagger.Provides;

@Module(library = true)
public class GlobalModule {

    @Provides
    public CrashlyticsWrapper provicesCrashlyticsWrapper() {
        return new CrashlyticsWrapper();
    }
}
