/*
 * Composable content lambda that renders SearchBox from a captured view model, window info and
 * search state, reading the state's current value on every invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.valbelio.itvplayer.core.model.search.SearchPageState;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.search.SearchViewModel;
import com.valbelio.itvplayer.feature.search.ui.SearchBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchBoxLambda
   implements Function2 {
   public final SearchViewModel viewModel;
   public final WindowInfo windowInfo;
   public final State searchState;

   public SearchBoxLambda(SearchViewModel searchViewModel, WindowInfo windowInfo, State state) {
      this.viewModel = searchViewModel;
      this.windowInfo = windowInfo;
      this.searchState = state;
   }

   @Override
   public final Object invoke(Object param1, Object param2) {
      invoke((Composer)param1, ((Number)param2).intValue());
      return Unit.INSTANCE;
   }

   /**
    * When the low two bits of changed equal 2 and the composer reports skipping, the body is
    * skipped with skipToGroupEnd and SearchBox is not called again.
    */
   public final void invoke(Composer composer, int changed) {
      if ((changed & 3) == 2) {
         if (composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
         }
      }
      // Trace events are emitted only while a trace is in progress, and the end call mirrors the
      // start.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1737124642, changed, -1, "com.valbelio.itvplayer.feature.search.SearchScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:115)");
      }
      // Reading searchState here rather than at construction gives SearchBox the latest
      // SearchPageState; a value of any other type throws ClassCastException.
      SearchBoxKt.SearchBox(this.viewModel, this.windowInfo, (SearchPageState) this.searchState.getValue(), true, null, composer, WindowInfo.$stable << 3 | 0xC00, 0x10);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }
   }
}
