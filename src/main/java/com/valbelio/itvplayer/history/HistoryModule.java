/*
 * Declares how the history types are built: a HistoryController is assembled from a
 * HistoryContainer and a HistoryControllerHelper, and HistoryControllerWrapper wraps a controller
 * on request. Only the container is a singleton, built from a persister supplied by the included
 * module or the wider graph.
 */
package com.valbelio.itvplayer.history;

import com.valbelio.itvplayer.history.perister.HistoryPersister;
import com.valbelio.itvplayer.history.perister.HistoryPersisterModule;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayer.utils.TimeUtils;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        includes = HistoryPersisterModule.class,
        library = true
)
@SuppressWarnings("unused")
public class HistoryModule {

    @Provides
    public HistoryController provideHistoryController(HistoryContainer container,
            HistoryControllerHelper helper) {
        return new HistoryControllerImpl(container, helper);
    }

    @Provides
    HistoryControllerWrapper provideHistoryControllerWrapper(HistoryController controller) {
        return new HistoryControllerWrapper(controller);
    }

    @Provides @Singleton
    public HistoryContainer provideHistoryContainer(HistoryPersister persister) {
        return new HistoryContainer(persister);
    }

    @Provides
    public HistoryControllerHelper provideHistoryControllerHelper(ApplicationProperties properties) {
        // TimeUtils is created here for each helper rather than taken from the graph.
        return new HistoryControllerHelper(properties, new TimeUtils());
    }
}
