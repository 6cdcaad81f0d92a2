/*
 * Firebase ObjectEncoder that writes a Map.Entry as its key under a_2.g followed by its value
 * under a_2.h.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object contextArg) throws IOException {
        // A value that is not a Map.Entry throws ClassCastException before anything is written; if
        // adding the key throws IOException, the value is never written.
        Map.Entry entry = (Map.Entry) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) contextArg;
        objectEncoderContext.add(com.google.firebase.encoders.proto.a_2.g, entry.getKey());
        objectEncoderContext.add(com.google.firebase.encoders.proto.a_2.h, entry.getValue());
    }
}
