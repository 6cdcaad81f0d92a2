/*
 * A single-argument callback whose behaviour depends on $r8$classId. Id 0 sets a captured String
 * as the semantics content description. Any other id stores the given String in a captured
 * MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class SetterLambda implements Function1 {
  public final /* synthetic */ int $r8$classId;
  public final /* synthetic */ Object f$0;

  public /* synthetic */ SetterLambda(Object obj, int i) {
    this.$r8$classId = i;
    this.f$0 = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch ($r8$classId) {
      case 0:
        String str = (String) this.f$0;
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // Throws if the receiver is null, before any semantics are set.
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        SemanticsPropertiesKt.setContentDescription(
            receiver,
            str);
        return Unit.INSTANCE;
      default:
        MutableState mutableState = (MutableState) this.f$0;
        // A null or non-String argument throws before the state changes, so this path never stores
        // null.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        mutableState.setValue((String) obj);
        return Unit.INSTANCE;
    }
  }
}
