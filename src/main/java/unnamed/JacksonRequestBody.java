/*
 * OkHttp request body that reports the media type it was given. On each writeTo call it serializes
 * the stored value with a Jackson ObjectWriter directly into the sink's output stream.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class JacksonRequestBody extends RequestBody {

  public final Object value;
  public final MediaType mediaType;
  public final ObjectWriter writer;

  public JacksonRequestBody(ObjectWriter writer, Object value, MediaType mediaType) {
    this.writer = writer;
    this.value = value;
    this.mediaType = mediaType;
  }

  @Override public final MediaType contentType() {
    return mediaType;
  }

  /**
   * Serialization happens at write time, not at construction. Jackson processing errors extend
   * IOException and surface from here.
   */
  @Override public final void writeTo(BufferedSink sink) throws IOException {
    OutputStream ops = sink.outputStream();
    Object val = value;
    writer.writeValue(ops, val);
  }
}
