/*
 * Singly linked node holding a nullable string key, a value and the next node.
 */
package unnamed;

import javax.annotation.CheckForNull;

public class LinkedNode {

    @CheckForNull
    public String key;

    @CheckForNull
    public Object value;

    @CheckForNull
    public LinkedNode next;
}
