/*
 * Keeps a list and an ArrayList so that a later invoke can pass both to an external helper and
 * return what it gives back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CredentialListFunction implements Function0 {
    public final List list;
    public final ArrayList items;

    /**
     * Items come first here, but invoke passes list first.
     */
    public CredentialListFunction(final ArrayList items, final List list) {
        super();
        this.list  = list;
        this.items = items;
    }

    public final Object invoke() {
        return bo.app.n.a(this.list, this.items);
    }
}
