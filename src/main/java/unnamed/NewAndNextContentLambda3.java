/*
 * Composable item content for one category of the New and Next screen. It receives the category,
 * its UI data, an index, the composer and a change mask. It reads the current values of the
 * captured states, builds two callbacks kept in the composer's remember slots, and passes
 * everything to ShowPretxItems along with the view model and coroutine scope captured at
 * construction. The float and boolean state holders go to the item handler, and the callback state
 * goes to the tracking callback.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.core.model.feed.CategoryId;
import com.valbelio.itvplayer.core.ui.tabRow.CategoryUiState;
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel;
import com.valbelio.itvplayer.feature.newandnext.ui.NewAndNextScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.CoroutineScope;

public final class NewAndNextContentLambda3 implements Function5 {
   public final NewAndNextViewModel viewModel;
   public final CoroutineScope scope;
   public final MutableState booleanState;
   public final State listState;
   public final Context context;
   public final State stringState;
   public final MutableFloatState floatState;
   public final MutableState callbackState;

   public NewAndNextContentLambda3(NewAndNextViewModel viewModel, CoroutineScope scope, MutableState booleanState, State listState, Context context, State stringState, MutableFloatState floatState, MutableState callbackState) {
      this.viewModel = viewModel;
      this.scope = scope;
      this.booleanState = booleanState;
      this.listState = listState;
      this.context = context;
      this.stringState = stringState;
      this.floatState = floatState;
      this.callbackState = callbackState;
   }

   @Override
   public final Object invoke(Object categoryArg, Object stateArg, Object indexArg, Object composerArg, Object changedArg) {
      CategoryDomainEntity category = (CategoryDomainEntity) categoryArg;
      CategoryUiState.Data state = (CategoryUiState.Data) stateArg;
      ((Integer) indexArg).getClass();
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // These getClass() calls act as null checks and throw NullPointerException for a null
      // category or state.
      category.getClass();
      state.getClass();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(87019067, changed, -1, "com.valbelio.itvplayer.feature.newandnext.ui.NewAndNextScreen.<anonymous>.<anonymous>.<anonymous> (NewAndNextScreen.kt:159)");
      }

      MutableState booleanState = this.booleanState;
      // Reading these states during composition subscribes this content to them, so a change to
      // any of them recomposes it. Unboxing throws if the boolean state holds null.
      boolean flag = (Boolean) booleanState.getValue();
      CategoryId categoryId = category.getId();
      List items = (List) this.listState.getValue();
      String text = (String) this.stringState.getValue();
      NewAndNextViewModel viewModel = this.viewModel;
      // The item handler is rebuilt when the view model or the context instance changes, or on
      // first composition. The two checks are OR-ed together, so either change is enough.
      boolean itemHandlerChanged = composer.changedInstance(viewModel);
      Context context = this.context;
      itemHandlerChanged = itemHandlerChanged | composer.changedInstance(context);
      Object remembered = composer.rememberedValue();
      if (itemHandlerChanged || remembered == Composer.Companion.getEmpty()) {
         // floatState and booleanState are passed as state holders, not as their current values.
         remembered = new NewAndNextItemHandler(viewModel, context, this.floatState, booleanState);
         composer.updateRememberedValue(remembered);
      }

      Function2 itemHandler = (Function2) remembered;
      // This callback is keyed only on the view model, so a different callbackState instance on
      // its own does not rebuild it.
      boolean trackingChanged = composer.changedInstance(viewModel);
      Object rememberedTracking = composer.rememberedValue();
      if (trackingChanged || rememberedTracking == Composer.Companion.getEmpty()) {
         rememberedTracking = new PlayerTrackingCallback(this.callbackState, viewModel);
         composer.updateRememberedValue(rememberedTracking);
      }

      Function2 trackingCallback = (Function2) rememberedTracking;
      // Only bits 4 to 6 of the mask (0x70) are forwarded; for example, 0x7B becomes 0x70. These
      // bits are the slot of the second argument, which is state both in this lambda and in
      // ShowPretxItems.
      NewAndNextScreenKt.ShowPretxItems(viewModel, state, this.scope, flag, categoryId, items, text, itemHandler, trackingCallback, composer, changed & 0x70);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.INSTANCE;
   }
}
