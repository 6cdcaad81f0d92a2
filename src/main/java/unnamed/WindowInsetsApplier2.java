/*
 * Copies the window's insets into a shared RootWindowInsets on each dispatch. For status bars,
 * navigation bars, system gestures, IME and display cutout, it updates the held layout insets from
 * the matching type and records whether that type is visible. The listener then consumes the
 * insets or passes them on unchanged, depending on a flag fixed at construction. Each type follows
 * the same two steps, so another type can be added by repeating the block with its own getter and
 * Type mask.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.accompanist.insets.InsetsKt;
import com.google.accompanist.insets.MutableInsets;
import com.google.accompanist.insets.MutableWindowInsetsType;
import com.google.accompanist.insets.RootWindowInsets;

public final class WindowInsetsApplier2 implements OnApplyWindowInsetsListener {
    public final RootWindowInsets rootInsets;
    /**
     * When true, the listener returns WindowInsetsCompat.CONSUMED, so views further down receive
     * no insets from this dispatch.
     */
    public final boolean consumeInsets;

    public WindowInsetsApplier2(RootWindowInsets rootWindowInsets, boolean consumeInsets) {
        this.rootInsets = rootWindowInsets;
        this.consumeInsets = consumeInsets;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        RootWindowInsets rootWindowInsets = this.rootInsets;
        // The null checks on the holder, the view and the incoming insets all run before any state
        // is written, so a failing call leaves the holder untouched.
        rootWindowInsets.getClass();
        view.getClass();
        windowInsetsCompat.getClass();

        MutableWindowInsetsType statusBars = rootWindowInsets.getStatusBars();

        MutableInsets layoutInsets = statusBars.getLayoutInsets();
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
        insets.getClass();
        // The layout insets and the visible flag are both taken from the same WindowInsetsCompat,
        // so they describe one dispatch.
        InsetsKt.updateFrom(layoutInsets, insets);
        statusBars.setVisible(windowInsetsCompat.isVisible(WindowInsetsCompat.Type.statusBars()));

        MutableWindowInsetsType navigationBars = rootWindowInsets.getNavigationBars();
        MutableInsets layoutInsets2 = navigationBars.getLayoutInsets();
        Insets insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
        insets2.getClass();
        InsetsKt.updateFrom(layoutInsets2, insets2);
        navigationBars.setVisible(windowInsetsCompat.isVisible(WindowInsetsCompat.Type.navigationBars()));

        MutableWindowInsetsType systemGestures = rootWindowInsets.getSystemGestures();
        MutableInsets layoutInsets3 = systemGestures.getLayoutInsets();
        Insets insets3 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemGestures());
        insets3.getClass();
        InsetsKt.updateFrom(layoutInsets3, insets3);
        systemGestures.setVisible(windowInsetsCompat.isVisible(WindowInsetsCompat.Type.systemGestures()));

        MutableWindowInsetsType ime = rootWindowInsets.getIme();
        MutableInsets layoutInsets4 = ime.getLayoutInsets();
        // getInsets gives zero for a type that is hidden. A closed keyboard therefore yields
        // all-zero IME insets together with visible set to false, while an open one sets the
        // bottom to the keyboard height.
        Insets insets4 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.ime());
        insets4.getClass();
        InsetsKt.updateFrom(layoutInsets4, insets4);
        ime.setVisible(windowInsetsCompat.isVisible(WindowInsetsCompat.Type.ime()));

        MutableWindowInsetsType displayCutout = rootWindowInsets.getDisplayCutout();
        MutableInsets layoutInsets5 = displayCutout.getLayoutInsets();
        Insets insets5 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.displayCutout());
        insets5.getClass();
        InsetsKt.updateFrom(layoutInsets5, insets5);
        displayCutout.setVisible(windowInsetsCompat.isVisible(WindowInsetsCompat.Type.displayCutout()));

        // Example: with the flag set, a parent sees a 48px status bar here, but its children see
        // no insets at all.
        if (this.consumeInsets) {
            return WindowInsetsCompat.CONSUMED;
        }
        return windowInsetsCompat;
    }
}
