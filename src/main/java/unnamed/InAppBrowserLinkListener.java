/*
 * Handles clicks on a Compose text link by opening the stored url in the in-app browser through
 * NavigationUtils with the stored Context. The clicked annotation is not read, so every link using
 * one instance opens the same url.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.valbelio.itvplayer.core.ui.navigation.NavigationUtils;

public final class InAppBrowserLinkListener implements LinkInteractionListener {
    public final Context context;
    public final String url;

    public InAppBrowserLinkListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(LinkAnnotation linkAnnotation) {
        NavigationUtils.INSTANCE.openInAppBrowser(this.context, this.url);
    }
}
