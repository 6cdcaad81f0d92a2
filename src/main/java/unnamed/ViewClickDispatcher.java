/*
 * A single click listener that acts on a stored target according to kind. Kind 0 hands the target
 * and the clicked view to LoadingViewHandler.a. Any other kind uses the target's adapter position
 * to pick what the PlayerControlView in its this$0 field does.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.util.Assertions;
import androidx.media3.ui.PlayerControlView;

import co.evrato.sdk.launcherkit.LoadingViewHandler;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public ViewClickDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final LoadingViewHandler handler = (LoadingViewHandler) target;
                LoadingViewHandler.a(handler, view);
                break;
            }
            default: {
                final PlayerControlView.d holder = (PlayerControlView.d) target;
                final PlayerControlView controlView = holder.this$0;
                final int position = holder.getAdapterPosition();
                // Read before the branch, but checkNotNull runs only on the two paths that use it,
                // so a null anchor passes when the dismiss path runs.
                final View anchorView = controlView.z;
                if (position != 0) {
                    if (position != 1) {
                        // Any position other than 0 or 1, including -1, reaches this dismiss call.
                        controlView.k.dismiss();
                    } else {
                        controlView.d(controlView.i, Assertions.checkNotNull(anchorView));
                    }
                } else {
                    controlView.d(controlView.g, Assertions.checkNotNull(anchorView));
                }
            }
        }
    }
}
