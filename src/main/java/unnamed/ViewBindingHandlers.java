/*
 * Restores the content card view binding handler saved under its key, using the class-checked
 * getParcelable overload available from API 33.
 */
package unnamed;

import android.os.Bundle;

import com.braze.ui.contentcards.handlers.IContentCardsViewBindingHandler;

public final class ViewBindingHandlers {
    public static Object getViewBindingHandler(Bundle savedInstanceState) {
        return savedInstanceState.getParcelable("VIEW_BINDING_HANDLER_SAVED_INSTANCE_STATE_KEY", IContentCardsViewBindingHandler.class);
    }
}
