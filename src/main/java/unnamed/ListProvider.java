/*
 * Hands the stored list, when invoked, to one of two functions picked by variant and returns that
 * result.
 */
package unnamed;

import com.braze.storage.BannersDataStoreProvider$Companion;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListProvider implements Function0 {
    public final int variant;
    public final ArrayList value;

    public ListProvider(ArrayList list, int variant) {
        this.variant = variant;
        this.value = list;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 reaches the BannersDataStoreProvider$Companion call; every other value,
        // such as 1 or -1, goes to bo.app.g0.a.
        switch (this.variant) {
            case 0:
                return BannersDataStoreProvider$Companion.i(this.value);
            default:
                return bo.app.g0.a(this.value);
        }
    }
}
