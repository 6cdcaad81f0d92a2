/*
 * Forwards each activity result to whatever Function1 a Compose State holds at that moment, so the
 * callback can change after registration without registering again.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class ActivityResultForwarder implements ActivityResultCallback {
    public final State callbackState;

    public ActivityResultForwarder(State state) {
        this.callbackState = state;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ((Function1) this.callbackState.getValue()).invoke(obj);
    }
}
