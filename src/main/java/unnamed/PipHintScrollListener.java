/*
 * Scroll listener that, on each scroll change in the view tree, reads the tracked view's current
 * position in the window and offers that Rect to the producer's channel.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.PipHintTrackerKt;

import kotlinx.coroutines.channels.ProducerScope;

public final class PipHintScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ProducerScope scope;
    public final View view;

    public PipHintScrollListener(ProducerScope producerScope, View view) {
        this.scope = producerScope;
        this.view = view;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        Rect rect = PipHintTrackerKt._access$trackPipAnimationHintView$positionInWindow(this.view);
        // trySend neither suspends nor throws; if the channel cannot take the Rect, the Rect is
        // not delivered, and the result is ignored here.
        this.scope.trySend_JP2dKIU(rect);
    }
}
