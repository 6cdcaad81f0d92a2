/*
 * Link click listener that opens the terms and conditions screen for the stored context, whichever
 * link was clicked.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import com.valbelio.itvplayer.core.ui.navigation.NavigationUtils;

public final class TermsLinkListener implements LinkInteractionListener {
   public final Context context;
   public TermsLinkListener(Context context) {
      this.context = context;
   }
   @Override
   public final void onClick(LinkAnnotation annotation) {
      // Only a null check; the annotation's contents are never inspected.
      annotation.getClass();
      NavigationUtils.INSTANCE.openTermsAndConditions(this.context);
   }
}
