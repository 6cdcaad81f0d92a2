/*
 * Overrides the player activity's transition with zero for all four arguments, so no animation
 * resources are set on it.
 */
package unnamed;

import com.valbelio.itv.feature.player.PlayerActivity;

public final class ActivityTransitionUtil {
    public static void removeActivityTransition(PlayerActivity playerActivity) {
        playerActivity.overrideActivityTransition(0, 0, 0, 0);
    }
}
