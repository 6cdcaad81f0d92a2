/*
 * Function1 whose behaviour depends on mode. In mode 0, data is a List and the result is a Boolean
 * that tells whether that list contains the menu item's resource id, which makes it usable as a
 * filter predicate. Any other mode treats the argument as a semantics receiver and sets its
 * content description from the subscription UI's talkback subtitle.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itvplayer.core.model.profiles.ProfileSettingsMenuItem;
import com.valbelio.itvplayer.subscription.subscribe.StyledSubscriptionUi;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryMobile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemFilterFunction implements Function1 {
   public final Object data;
   public final int mode;

   public ItemFilterFunction(Object data, int mode) {
      this.mode = mode;
      this.data = data;
   }

   public Object invoke(Object it) {
      // Only mode 0 is checked explicitly; every other value takes the semantics branch, so data
      // must then be a StyledSubscriptionUi.
      switch (this.mode) {
         case 0: {
            ProfileSettingsMenuItem item = (ProfileSettingsMenuItem)it;
            return ((List)this.data).contains(item.getResourceId());
         }
         default: {
            SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver)it;
            int stable = SubscriptionComposableFactoryMobile.$stable;
            SemanticsPropertiesKt.setContentDescription($this$semantics, ((StyledSubscriptionUi)this.data).getSubtitleTalkback());
            return Unit.INSTANCE;
         }
      }
   }
}
