/*
 * Holds the providers and factories of a datatransport runtime as public mutable fields: executor,
 * event store, schema manager, scheduler, uploader, work initializer and the TransportRuntime
 * itself. Closing it closes the EventStore taken from eventStoreProvider. The other fields are
 * only held here.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class TransportRuntimeComponent implements Closeable {
    public Provider<Executor> executorProvider;
    public Factory storeFactory;
    public Provider contextProvider;
    public SchemaManager_Factory schemaManagerFactory;
    public Provider<String> dbName;
    public Provider<SQLiteEventStore> eventStoreProvider;
    public SchedulingModule_WorkSchedulerFactory workSchedulerFactory;
    public DefaultScheduler_Factory schedulerFactory;
    public Uploader_Factory uploaderFactory;
    public WorkInitializer_Factory workInitializerFactory;
    public Provider<TransportRuntime> runtimeProvider;

    /**
     * eventStoreProvider must be set before close. The provider's scoping decides whether the
     * store it returns is the same one used elsewhere.
     */
    @Override
    public final void close() throws IOException {
        ((EventStore) eventStoreProvider.get()).close();
    }
}
