/*
 * Link listener that opens the privacy policy screen in the stored context whenever a link
 * annotation is clicked.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.valbelio.itvplayer.core.ui.navigation.NavigationUtils;

public final class PrivacyPolicyLinkListener2 implements LinkInteractionListener {
    public final Context context;

    public PrivacyPolicyLinkListener2(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(LinkAnnotation linkAnnotation) {
        // The annotation is only null-checked. Every link this listener is attached to opens the
        // same destination.
        linkAnnotation.getClass();
        NavigationUtils.INSTANCE.openPrivacyPolicy(this.context);
    }
}
