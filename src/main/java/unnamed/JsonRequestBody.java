/*
 * OkHttp request body that uses a Gson TypeAdapter to serialize one value when the body is
 * written, with the media type from JsonMediaTypes. Nothing is encoded at construction, so each
 * writeTo call serializes the value again.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class JsonRequestBody<T> extends RequestBody {
    public final TypeAdapter<T> adapter;
    public final Gson gson;
    public final T value;

    public JsonRequestBody(Gson gson, TypeAdapter<T> adapter, T value) {
        this.gson = gson;
        this.adapter = adapter;
        this.value = value;
    }

    @Override // okhttp3.RequestBody
    public final MediaType contentType() {
        return JsonMediaTypes.MEDIA_TYPE;
    }

    @Override // okhttp3.RequestBody
    public final void writeTo(BufferedSink sink) throws IOException {
        // UTF-8 writer over the sink's stream. Closing the JsonWriter afterwards flushes the
        // buffered characters into the sink.
        OutputStreamWriter out = new OutputStreamWriter(sink.outputStream(), StandardCharsets.UTF_8);
        JsonWriter builder = this.gson.newJsonWriter(out);
        this.adapter.write(builder, this.value);
        builder.close();
    }
}
