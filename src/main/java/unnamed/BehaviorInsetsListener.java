/*
 * Fills two unrelated callback roles from one stored target. As an insets listener it passes the
 * view and insets to WindowBehavior.a, with the target as a WindowBehavior. As a ListenerSet event
 * it reads field C of the target as a PlayerInfo.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.PlayerInfo;

import com.lorveren.browser_sdk.WindowBehavior;

public final class BehaviorInsetsListener implements ListenerSet.Event, OnApplyWindowInsetsListener {

    public final Object target;

    public BehaviorInsetsListener(Object target){
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return WindowBehavior.a((WindowBehavior) target, v, insets);
    }

    /**
     * Each method casts target to its own type, so calling the method that does not match the
     * stored object throws ClassCastException.
     */
    @Override
    public void invoke(Object listener) {
        ((Player.Listener) listener).onMaxSeekToPreviousPositionChanged(((PlayerInfo)target).C);
    }
}
