package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchTimestampListener implements View.OnTouchListener {
    public final AnimatedHost host;

    public TouchTimestampListener(AnimatedHost host) {
        this.host = host;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP; every other action returns false at once.
        if (event.getAction() != 1) {
            return false;
        }
        // A negative gap, for example after the clock is set back, also clears the flag. With a
        // previous touch-up at 1000 ms, one at 1250 keeps the flag and one at 1400 clears it
        // before handleTouchUp.
        long currentTimeMillis = System.currentTimeMillis();
        // Only a touch-up within 300 ms of the previous one counts as a recent touch.
        if (currentTimeMillis - this.host.lastTouchUpMillis < 0 || currentTimeMillis - this.host.lastTouchUpMillis > 300) {
            this.host.recentTouch = false;
        }
        this.host.handleTouchUp();
        // The flag is set only after handleTouchUp, so the handler sees the value from the gap
        // check, and the next touch-up starts from true.
        this.host.recentTouch = true;
        this.host.lastTouchUpMillis = System.currentTimeMillis();
        // Returning false leaves the event to the view's other touch handling.
        return false;
    }
}
