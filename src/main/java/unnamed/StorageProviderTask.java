/*
 * No-argument task that calls a static method with the stored context and data store provider.
 * Kind 0 selects com.braze.storage.a_2.a, and any other kind selects com.braze.storage.j.a.
 */
package unnamed;

import android.content.Context;

import com.braze.storage.DataStoreProvider;

import kotlin.jvm.functions.Function0;

public final class StorageProviderTask implements Function0
{
    public final int kind;
    public final Context context;
    public final DataStoreProvider provider;

    public StorageProviderTask(final Context context, final DataStoreProvider provider, final int kind) {
        this.kind = kind;
        this.context = context;
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final DataStoreProvider provider = this.provider;
        final Context context = this.context;
        switch (kind) {
            case 0: {
                // The provider is cast to the class of the chosen branch, so a kind paired with
                // the wrong provider throws ClassCastException.
                return com.braze.storage.a_2.a(context, (com.braze.storage.a_2)provider);
            }
            default: {
                return com.braze.storage.j.a(context, (com.braze.storage.j)provider);
            }
        }
    }
}
