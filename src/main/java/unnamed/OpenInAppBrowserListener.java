/*
 * A link click listener that opens the URL it was built with in an in-app browser, using the held
 * context, whichever annotation was clicked.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.valbelio.itvplayer.core.ui.navigation.NavigationUtils;

public final class OpenInAppBrowserListener implements LinkInteractionListener {
    public final Context context;
    public final String url;

    public OpenInAppBrowserListener(Context context2, String str) {
        this.context = context2;
        this.url = str;
    }

    @Override
    public final void onClick(LinkAnnotation linkAnnotation) {
        // getClass only forces a NullPointerException on a null annotation; nothing else in it is
        // read.
        linkAnnotation.getClass();
        NavigationUtils.INSTANCE.openInAppBrowser(this.context, this.url);
    }
}
