/*
 * Link click handler that opens the privacy policy with the captured Context.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.valbelio.itvplayer.core.ui.navigation.NavigationUtils;

public final class PrivacyPolicyLinkListener implements LinkInteractionListener {
    public final Context context;

    public PrivacyPolicyLinkListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(LinkAnnotation url) {
        NavigationUtils.INSTANCE.openPrivacyPolicy(this.context);
    }
}
