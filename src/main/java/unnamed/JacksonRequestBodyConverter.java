/*
 * Retrofit converter that turns a value into an OkHttp RequestBody using a Jackson ObjectWriter.
 * In streaming mode it wraps the value in a JacksonRequestBody. Otherwise it serialises the value
 * to bytes straight away.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class JacksonRequestBodyConverter<T> implements Converter {
    public final ObjectWriter writer;
    public final MediaType mediaType;
    public final boolean streaming;

    public JacksonRequestBodyConverter(ObjectWriter objectWriter, MediaType mediaType, boolean streaming) {
        this.writer = objectWriter;
        this.mediaType = mediaType;
        this.streaming = streaming;
    }

    @Override // retrofit2.Converter
    public final Object convert(Object obj) throws IOException {
        if (this.streaming) {
            return new JacksonRequestBody(this.writer, obj, this.mediaType);
        }
        // Serialisation runs right here, so Jackson's exceptions, which extend IOException,
        // propagate out of convert.
        return RequestBody.create(this.mediaType, this.writer.writeValueAsBytes(obj));
    }
}
