/*
 * A link click handler that opens a fixed URL in the in-app browser through NavigationUtils, using
 * the captured Context.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.valbelio.itvplayer.core.ui.navigation.NavigationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LinkOpenListener implements LinkInteractionListener {
  public final Context context;
  public final String url;

  public LinkOpenListener(Context context, String url) {
    this.context = context;
    this.url = url;
  }

  @Override
  public final void onClick(LinkAnnotation linkAnnotation) {
    // The clicked annotation is only null-checked; the URL comes from the constructor, not from
    // the annotation.
    Intrinsics.checkNotNullParameter(linkAnnotation, "it");
    NavigationUtils.INSTANCE.openInAppBrowser(this.context, this.url);
  }
}
