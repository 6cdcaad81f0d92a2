/*
 * A single-method contract that turns an arbitrary object into a protobuf-lite
 * GeneratedMessageLite.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public interface MessageParser {
    GeneratedMessageLite parse(Object obj);
}
