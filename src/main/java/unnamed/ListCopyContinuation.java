/*
 * Task continuation that ignores the finished task and returns an already-completed task holding a
 * new ArrayList filled from the captured collection.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collection;

public final class ListCopyContinuation implements Continuation {
    public final Object items;

    public ListCopyContinuation(Object items) {
        this.items = items;
    }

    @Override
    public final Object then(Task task) throws Exception {
        ArrayList copy = new ArrayList();
        // items must be a Collection. Any other type throws ClassCastException and null throws
        // NullPointerException from addAll. Copying into a new list keeps later changes to items
        // out of the result.
        copy.addAll((Collection)this.items);
        return Tasks.forResult(copy);
    }
}
