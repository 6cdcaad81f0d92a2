/*
 * Read-only view of a protobuf message's MessageSet flag, default instance and syntax.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.ProtoSyntax;

public interface MessageInfo2 {
    boolean isMessageSetWireFormat();

    MessageLite getDefaultInstance();

    ProtoSyntax getSyntax();
}
