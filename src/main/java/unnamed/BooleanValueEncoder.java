/*
 * Writes a value, which must be a Boolean, into the ValueEncoderContext passed as context; any
 * other types fail the casts with ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class BooleanValueEncoder implements ValueEncoder {
   public final void encode(Object value, Object context) throws IOException {
      DefaultJsonEncoder encoder = JsonDataEncoderBuilder.e;
      ((ValueEncoderContext)context).add((Boolean)value);
   }
}
