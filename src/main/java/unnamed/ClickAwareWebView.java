/*
 * A WebView that still runs its own touch and click handling but always returns false for both.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class ClickAwareWebView extends WebView {
    public ClickAwareWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Calling super keeps the WebView's own touch behaviour, while the false result tells
        // ancestors the touch was not consumed.
        super.onTouchEvent(motionEvent);
        return false;
    }

    @Override // android.view.View
    public final boolean performClick() {
        super.performClick();
        return false;
    }
}
