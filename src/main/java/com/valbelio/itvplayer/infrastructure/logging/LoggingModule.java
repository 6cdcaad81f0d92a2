/*
 * Dagger module that builds one shared CombinedLogger and hands that same object out wherever a
 * Logger is requested, so both bindings reach the same instance.
 */
package com.valbelio.itvplayer.infrastructure.logging;

import com.valbelio.itvplayer.core.domain.infrastructure.logging.CombinedLogger;
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger;
import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class LoggingModule {

    @Provides
    @Singleton
    public CombinedLogger provideCombinedLogger() {
        return new CombinedLogger();
    }

    @Provides
    public Logger provideLogger(CombinedLogger combinedLogger) {
        return combinedLogger;
    }
}
