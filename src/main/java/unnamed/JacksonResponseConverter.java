/*
 * Reads a Retrofit response body into a value with a Jackson reader and closes the body whether
 * reading succeeds or throws.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class JacksonResponseConverter<T> implements Converter {
    public final ObjectReader objectReader;

    public JacksonResponseConverter(final ObjectReader objectReader) {
        super();
        this.objectReader = objectReader;
    }

    public final T convert(final Object o) throws IOException {
        final ResponseBody value = (ResponseBody) o;
        try {
            Object object = this.objectReader.readValue(value.byteStream());
            value.close();
            // The cast to T is unchecked, so a type mismatch shows up only where the caller uses
            // the value.
            return (T) object;
        } catch (Throwable t) {
            value.close();
            // The original exception is rethrown after the close.
            throw t;
        }
    }
}
