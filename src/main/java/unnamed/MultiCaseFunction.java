/*
 * One-argument function whose behaviour is fixed by caseIndex. Case 0 ignores a TextUnit, case 1
 * returns a RecommendationRowOrTab's id, and case 2 sets a navigation argument's type to Boolean.
 * Any other index only null-checks a String. Every case except 1 returns Unit.
 */
package unnamed;

import androidx.compose.ui.unit.TextUnit;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import com.valbelio.itvplayer.core.model.feed.RecommendationRowOrTab;
import com.valbelio.itvplayer.feature.live.LivePlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction implements Function1 {
   public final int caseIndex;

   public MultiCaseFunction(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public Object invoke(Object argument) {
      switch (this.caseIndex) {
         case 0:
            TextUnit unit = (TextUnit) argument;
            return Unit.INSTANCE;
         case 1:
            RecommendationRowOrTab tab = (RecommendationRowOrTab) argument;
            LivePlayerViewModel.Companion companion = LivePlayerViewModel.Companion;
            // getClass() throws NullPointerException on a null argument before it is used.
            tab.getClass();
            return tab.getId();
         case 2:
            NavArgumentBuilder builder = (NavArgumentBuilder) argument;
            builder.getClass();
            builder.setType(NavType.BoolType);
            return Unit.INSTANCE;
         default:
            ((String)argument).getClass();
            return Unit.INSTANCE;
      }
   }
}
