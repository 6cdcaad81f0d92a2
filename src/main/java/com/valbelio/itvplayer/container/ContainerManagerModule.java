/*
 * Dagger module that binds ContainerManager to one shared ContainerManagerImpl per object graph.
 */
package com.valbelio.itvplayer.container;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        library = true
)
public class ContainerManagerModule {

    @Provides @Singleton
    ContainerManager provideContainerManager() {
        return new ContainerManagerImpl();
    }

}
