/*
 * Opens the privacy policy from the stored context whenever a link in styled text is clicked,
 * whatever that link points to.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.valbelio.itvplayer.core.ui.navigation.NavigationUtils;

public final class PrivacyLinkListener implements LinkInteractionListener {
    public final Context context;

    public PrivacyLinkListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(LinkAnnotation linkAnnotation) {
        // getClass acts only as a null check; the annotation's own URL or tag is never read.
        linkAnnotation.getClass();
        NavigationUtils.INSTANCE.openPrivacyPolicy(this.context);
    }
}
