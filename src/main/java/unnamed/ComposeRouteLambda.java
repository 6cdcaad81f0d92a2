/*
 * Compose restart lambda that re-invokes one of two composables with captured arguments, chosen by
 * kind: 0 calls ContentInfo and any other value calls AnnouncePlayingStatusChanges. The generic
 * fields are cast to the parameter types of whichever target kind selects, so the constructing
 * code must pass objects that match that kind.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.accessibility.state.TalkbackState;
import com.valbelio.itv.core.player.accessibility.ui.HandleAccessibilityEventsKt;
import com.valbelio.itvplayer.feature.live.expandableCard.ContentInfoKt;
import com.valbelio.itvplayer.feature.live.state.ChannelState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRouteLambda implements Function2 {
  /**
   * Selector fixed at construction: 0 selects ContentInfo, anything else selects the accessibility
   * announcement.
   */
  public final int kind;
  public final Object $onTiming;
  public final boolean $canPlay;
  public final boolean $isLoading;
  public final Object $nowPlayingContentId;
  public final Function $onBack;
  /**
   * Compose changed and default bitmasks captured from the original call; both are passed back
   * unchanged apart from the forced bit added below.
   */
  public final int $$changed, $$default;

  public ComposeRouteLambda(Object onTiming, boolean canPlay, boolean isLoading, Object nowPlayingContentId, Function onBack, int changed, int defaults, int kind) {
    this.kind = kind;
    this.$onTiming = onTiming;
    this.$canPlay = canPlay;
    this.$isLoading = isLoading;
    this.$nowPlayingContentId = nowPlayingContentId;
    this.$onBack = onBack;
    this.$$changed = changed;
    this.$$default = defaults;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The composer's Integer argument is unboxed and ignored. OR-ing 1 into the changed flags
        // and passing them through updateChangedFlags forces the restarted call.
        ContentInfoKt.ContentInfo((ChannelState.NowProgrammeState.ContentInfoState) this.$onTiming, this.$canPlay, this.$isLoading, (String) this.$nowPlayingContentId, (Function0) this.$onBack, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Same argument order as case 0, but here the fields are cast to Context, TalkbackState
        // and Function1.
        HandleAccessibilityEventsKt.AnnouncePlayingStatusChanges((Context) this.$onTiming, this.$canPlay, this.$isLoading, (TalkbackState) this.$nowPlayingContentId, (Function1) this.$onBack, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
  }
}
