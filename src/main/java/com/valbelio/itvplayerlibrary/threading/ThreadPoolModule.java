package com.valbelio.itvplayerlibrary.threading;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Dagger module for background thread pool configuration.
 */
@Module(
        library = true
)
public class ThreadPoolModule {
    @Provides @Singleton
    ThreadPool provideThreadPool() {
        return ThreadPoolImpl.getInstance();
    }
}
