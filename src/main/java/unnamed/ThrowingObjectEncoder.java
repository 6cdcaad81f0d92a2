/*
 * Encoder that encodes nothing: every call to encode throws an EncodingException naming the
 * value's class.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

// Fallback encoder for types that have no registered encoder.
public final class ThrowingObjectEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object encoderContext) {
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        ThrowingObjectEncoder throwingObjectEncoder = JsonDataEncoderBuilder.e;
        // A null value throws a NullPointerException instead, and a class without a canonical name
        // shows as null in the message.
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
