// Stand-in for RxStore 6's ListStore (only RxStore 5.0.2 is served, on RxJava 1): a list of items kept
// in one file; get reads it (empty when nothing was written), observePut replaces it.
package au.com.gridstone.rxstore;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;

public final class ListStore<T> {
    private final File file;
    private final Converter converter;
    private final Type listType;

    ListStore(File file, Converter converter, Type type) {
        this.file = file;
        this.converter = converter;
        this.listType = TypeToken.getParameterized(List.class, type).getType();
    }

    public Single<List<T>> get() {
        return Single.fromCallable(() -> {
            synchronized (this) {
                if (!file.exists()) return Collections.<T>emptyList();
                List<T> items = converter.read(file, listType);
                return items == null ? Collections.<T>emptyList() : items;
            }
        });
    }

    public Single<List<T>> observePut(List<T> items) {
        return Single.fromCallable(() -> {
            synchronized (this) {
                converter.write(items, listType, file);
                return items;
            }
        });
    }
}
