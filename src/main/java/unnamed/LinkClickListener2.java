/*
 * Click handler for text link annotations whose action depends on a kind code: kind 0 runs a
 * stored no-argument function, and any other kind tells a SearchViewModel to open categories. The
 * clicked annotation itself is ignored.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.valbelio.itvplayer.feature.search.SearchViewModel;

import kotlin.jvm.functions.Function0;

public final class LinkClickListener2 implements LinkInteractionListener {
    public final int kind;
    /**
     * Its type must match kind, a Function0 for 0 and a SearchViewModel otherwise, or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;

    public LinkClickListener2(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override // androidx.compose.ui.text.LinkInteractionListener
    public final void onClick(LinkAnnotation linkAnnotation) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj;
                function0.invoke();
                return;
            default:
                SearchViewModel searchViewModel = (SearchViewModel) obj;
                searchViewModel.onLookAtCategoriesClick();
                return;
        }
    }
}
