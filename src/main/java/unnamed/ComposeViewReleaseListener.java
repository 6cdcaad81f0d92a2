/*
 * Frees a Compose view's composition when a pooling container reports that the view has been
 * released. It does this by calling disposeComposition on the view given at construction. Each
 * listener is tied to one view.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.customview.poolingcontainer.PoolingContainerListener;

/**
 * Listener that disposes the composition when the view is released from a pooling container.
 */
public final class ComposeViewReleaseListener implements PoolingContainerListener {
    public final AbstractComposeView composeView;

    public ComposeViewReleaseListener(AbstractComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public final void onRelease() {
        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool disposeOnDetachedFromWindowOrReleasedFromPool = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool.INSTANCE;
        // Once disposed, the view has to compose again before it shows content.
        this.composeView.disposeComposition();
    }
}
