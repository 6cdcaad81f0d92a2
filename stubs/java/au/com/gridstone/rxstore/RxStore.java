// Stand-in for RxStore 6's entry point (only RxStore 5.0.2 is served, which lacks it): a list kept in
// one file, written and read through the served RxStore Converter.
package au.com.gridstone.rxstore;

import java.io.File;

public final class RxStore {
    private RxStore() {
    }

    public static <T> ListStore<T> list(File file, Converter converter, Class<T> type) {
        return new ListStore<>(file, converter, type);
    }
}
