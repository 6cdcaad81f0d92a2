/*
 * Adapts a no-argument function to a Compose link listener: each click runs the function, ignoring
 * which LinkAnnotation was clicked and discarding the function's return value.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import kotlin.jvm.functions.Function0;

public final class LinkClickListener implements LinkInteractionListener {
    public final Function0 action;

    public LinkClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(LinkAnnotation link) {
        this.action.invoke();
    }
}
