/*
 * Composable restart lambda that calls GradientTabRow_jIwJxvA again with the tabs, pager state,
 * scope, padding, scroll flag and click callback captured at construction. The Composer comes in
 * as the first argument.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tabRow.ITVXGradientTabRowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GradientTabRowContent implements Function2 {
  public final PagerState $pagerState;

  public final int $$default;

  public final Function1 val$onTabClick;

  public final float val$edgePadding;

  public final boolean val$scrollable;

  public final int $$changed;

  public final CoroutineScope val$scope;

  public final List val$tabs;

  @Override
  public final Object invoke(Object object, Object object2) {
    Composer composer = (Composer) object;
    // Sets bit 0 of the captured change flags, then normalises them through updateChangedFlags.
    // The default-argument mask is passed on unchanged.
    int n2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    ITVXGradientTabRowKt.GradientTabRow_jIwJxvA(this.val$tabs, this.$pagerState, this.val$scope, this.val$edgePadding, this.val$scrollable, this.val$onTabClick, composer, n2, this.$$default);
    return Unit.INSTANCE;
  }

  /**
   * Two int parameters come last, change flags first and default mask second. Swapping them
   * compiles but passes the wrong masks.
   */
  public GradientTabRowContent(List list, PagerState pagerState, CoroutineScope coroutineScope, float f2, boolean bl2, Function1 function1, int n2, int n3) {
    this.val$tabs = list;
    this.$pagerState = pagerState;
    this.val$scope = coroutineScope;
    this.val$edgePadding = f2;
    this.val$scrollable = bl2;
    this.val$onTabClick = function1;
    this.$$changed = n2;
    this.$$default = n3;
  }
}
