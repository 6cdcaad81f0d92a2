/*
 * A composable content lambda for a bottom sheet template. It checks that the ColumnScope receiver
 * is non-null and skips when Compose allows it. Otherwise it runs the captured Function2 f$0 with
 * the composer, wrapped in trace events while tracing is on.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class BottomSheetContent implements Function3 {
  public final /* synthetic */ Function2 f$0;

  public /* synthetic */ BottomSheetContent(Function2 function2) {
    this.f$0 = function2;
  }

  @Override // kotlin.jvm.functions.Function3
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    ColumnScope columnScope = (ColumnScope) obj;
    Composer composer = (Composer) obj2;
    int intValue = ((Integer) obj3).intValue();
    Intrinsics.checkNotNullParameter(columnScope, "$this$ITVXBottomSheetTemplate");
    // It skips only when bit 0 of the flags is clear, bit 4 is set and the composer is skipping;
    // for example, 16 can skip, while 17 always runs.
    if ((intValue & 17) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(353235585,
            intValue,
            -1,
            "com.valbelio.itvplayer.core.ui.bottomsheet.ITVXBottomSheet.<anonymous> (ITVXBottomSheet.kt:22)");
      }
      // traceEventEnd runs only when this call returns true.
      if (ComposeCalls.invokeAndIsTracing(composer, 0, this.f$0)) {
        ComposerKt.traceEventEnd();
      }
    }
    return Unit.INSTANCE;
  }
}
