/*
 * A factory that creates the ViewListener for a binding and view id, tied to the given reference
 * queue.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.ReferenceQueue;

public interface ViewBindingListenerFactory {
    ViewListener createBinding(ViewDataBinding binding, int viewId, ReferenceQueue<ViewDataBinding> referenceQueue);
}
