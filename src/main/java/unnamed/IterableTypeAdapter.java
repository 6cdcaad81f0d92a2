/*
 * Writes an iterable by handing each element in turn to the delegate adapter. A null value writes
 * nothing, and this adapter adds no brackets or separators of its own.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

public final class IterableTypeAdapter extends TypeAdapter2 {
    public final TypeAdapter2 delegate;

    public IterableTypeAdapter(TypeAdapter2 typeAdapter) {
        this.delegate = typeAdapter;
    }

    @Override
    public final void write(JsonWriter2 out, @Nullable Object value) throws IOException {
        Iterable<Object> iterable = (Iterable) value;
        if (iterable != null) {
            for (Object obj : iterable) {
                this.delegate.write(out, obj);
            }
        }
    }
}
