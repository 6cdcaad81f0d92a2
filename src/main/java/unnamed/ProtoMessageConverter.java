/*
 * Maps a protobuf message by casting it to GeneratedMessageLite and returning the result of its j
 * method.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final  class ProtoMessageConverter implements MessageMapper {
    @Override
    public final GeneratedMessageLite map(Object obj) {
        return ((GeneratedMessageLite) obj).j();
    }
}
