/*
 * Three static helpers. The first builds a cached Dagger provider for a component and binding id.
 * The second returns a new empty ArrayList after checking its list argument for null. The third
 * always throws OutOfMemoryError.
 */
package unnamed;

import com.valbelio.itvplayer.app.DaggerItvPlayerApplication_HiltComponents_SingletonC;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.ArrayList;
import java.util.List;

public final class ProviderHelper {
    public static <T> Provider<T> createProvider(DaggerItvPlayerApplication_HiltComponents_SingletonC.SingletonCImpl component, int id) {
        // DoubleCheck.provider makes sure the SwitchingProvider is asked for the id's instance at
        // most once, and later get calls return the cached result.
        return DoubleCheck.provider(new DaggerItvPlayerApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider(component, id));
    }

    public static ArrayList emptyArrayList(List list) {
        // getClass throws a NullPointerException for a null list. Otherwise the list's contents
        // are ignored.
        list.getClass();
        return new ArrayList();
    }

    public static void throwOutOfMemoryError() {
        throw new OutOfMemoryError();
    }
}
