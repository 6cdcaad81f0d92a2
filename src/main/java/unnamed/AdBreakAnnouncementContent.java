/*
 * Replays the AnnounceAdBreak composable when Compose re-invokes this restart lambda with a
 * Composer. The context, announcement, callback and two flag words are fixed at construction and
 * passed back on every call.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.accessibility.state.AdBreakAnnouncement;
import com.valbelio.itv.core.player.accessibility.ui.HandleAccessibilityEventsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdBreakAnnouncementContent implements Function2 {
    public final Context context;
    public final AdBreakAnnouncement announcement;
    public final Function1 onAnnounce;
    /**
     * Change flags for the leading parameters of the original call. Bit 0 is forced on before each
     * replay.
     */
    public final int changedFlags;
    /**
     * Second flag word. It is forwarded exactly as stored, without going through
     * updateChangedFlags.
     */
    public final int otherChangedFlags;

    public AdBreakAnnouncementContent(Context context, AdBreakAnnouncement announcement, Function1 onAnnounce, int changedFlags, int otherChangedFlags) {
        this.context = context;
        this.announcement = announcement;
        this.onAnnounce = onAnnounce;
        this.changedFlags = changedFlags;
        this.otherChangedFlags = otherChangedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // The caller's changed argument is unboxed and ignored; only the stored flags matter. For
        // example, stored flags 0x10 become 0x11 before updateChangedFlags sees them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Context context = this.context;
        HandleAccessibilityEventsKt.AnnounceAdBreak(context, this.announcement, this.onAnnounce, composer, updateChangedFlags, this.otherChangedFlags);
        return Unit.INSTANCE;
    }
}
