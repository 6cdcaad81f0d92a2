/*
 * Adapts a plain Function0 to a Compose link listener: every click on any link annotation runs the
 * same action, whichever link was clicked.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import kotlin.jvm.functions.Function0;

public final class LinkClickListener3 implements LinkInteractionListener {
    public final Function0 action;

    public LinkClickListener3(Function0 function0) {
        this.action = function0;
    }

    @Override // androidx.compose.ui.text.LinkInteractionListener
    public final void onClick(LinkAnnotation linkAnnotation) {
        this.action.invoke();
    }
}
