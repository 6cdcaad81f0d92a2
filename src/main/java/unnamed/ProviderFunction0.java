/*
 * Produces one of nine values on demand, with the branch fixed by the int passed at construction.
 * Any value outside 0 to 7 takes the last branch. Every branch except branch 3 returns a single
 * static call. Branch 3 builds new ITVXFullWidthTabDimensions from three spacing values and a null
 * fourth argument.
 */
package unnamed;

import com.braze.Braze;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;
import com.valbelio.itvplayer.core.ui.tabRow.fullwidth.ITVXFullWidthTabDimensions;
import com.valbelio.itvplayer.core.ui.tabRow.fullwidth.ITVXFullWidthTabDimensionsKt;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction0 implements Function0 {
   public final int switching_field;

   public ProviderFunction0(int switching_field) {
      this.switching_field = switching_field;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.switching_field) {
         case 0:
            result = Braze.T();
            break;
         case 1:
            result = BrazeGeofenceManager.A();
            break;
         case 2:
            result = BrazeNotificationUtils.z();
            break;
         case 3:
            Lazy dimensions = ITVXFullWidthTabDimensionsKt.phoneDimensions;
            // Spacing 05, 03 and 01 are passed in that order. A new instance is returned on every
            // invoke, so two calls never share one object.
            result = new ITVXFullWidthTabDimensions(SpacingKt.getSpacing_05(), SpacingKt.getSpacing_03(), SpacingKt.getSpacing_01(), null);
            break;
         case 4:
            result = InAppMessageHtmlBaseView.a();
            break;
         case 5:
            result = com.braze.support.c.d();
            break;
         case 6:
            result = bo.app.hg.a();
            break;
         case 7:
            result = bo.app.ud.a();
            break;
         default:
            result = bo.app.xb.a();
      }

      return result;
   }
}
