/*
 * Tracks system-bar insets animations and the parent's background colour, and relays both to
 * registered listeners. The constructor adds an invisible View at index 0 of the parent. That view
 * receives configuration changes, applied insets (through an InsetsApplyListener given this
 * tracker) and insets-animation callbacks. Per-animation side masks are recorded in onStart, read
 * in onProgress and removed in onEnd. Listeners are notified from the end of the list backwards.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class WindowInsetsBackgroundTracker {
    /**
     * Listeners are notified last-to-first; walking from the end means a listener that removes
     * itself during a callback does not cause the next one to be skipped.
     */
    public final ArrayList<InsetsAnimationListener> listeners = new ArrayList<>();
    public Insets lastInsets;
    public Insets targetInsets;
    /**
     * Holds the last reported colour so that listeners are only told when it changes; a background
     * that is not a ColorDrawable counts as 0.
     */
    public int backgroundColor;
    public final View rootView;

    public WindowInsetsBackgroundTracker(ViewGroup parent) {
        Insets none = Insets.NONE;
        this.targetInsets = none;
        this.lastInsets = none;
        Drawable background = parent.getBackground();
        int color;
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable)background).getColor();
        } else {
            color = 0;
        }

        this.backgroundColor = color;
        // Anonymous view used only as a hook for configuration, insets and animation events; it
        // draws nothing.
        this.rootView = new View(parent.getContext()) {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                // The parent's background is read again here, and listeners are notified only if
                // the colour differs from backgroundColor, which is updated first.
                ArrayList<InsetsAnimationListener> trackerListeners = WindowInsetsBackgroundTracker.this.listeners;
                Drawable currentBackground = parent.getBackground();
                int currentColor;
                if (currentBackground instanceof ColorDrawable) {
                    currentColor = ((ColorDrawable) currentBackground).getColor();
                } else {
                    currentColor = 0;
                }

                if (WindowInsetsBackgroundTracker.this.backgroundColor != currentColor) {
                    WindowInsetsBackgroundTracker.this.backgroundColor = currentColor;
                    for (int i = trackerListeners.size() - 1; i >= 0; i--) {
                        trackerListeners.get(i).onBackgroundColorChanged(currentColor);
                    }
                }
            }
        };
        // The view never draws, so the parent can skip its draw pass.
        this.rootView.setWillNotDraw(true);
        ViewCompat.setOnApplyWindowInsetsListener(this.rootView, new InsetsApplyListener(this));
        // Dispatch mode 0 is DISPATCH_MODE_STOP, which keeps the animation callbacks from being
        // passed down to child views.
        ViewCompat.setWindowInsetsAnimationCallback(this.rootView, new WindowInsetsAnimationCompat.Callback(0) {
            // Maps each running system-bar animation to the side mask computed in onStart.
            private final HashMap<WindowInsetsAnimationCompat, Integer> animationTypes = new HashMap<>();

            public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
                ArrayList<InsetsAnimationListener> trackerListeners = WindowInsetsBackgroundTracker.this.listeners;
                // Every side starts at alpha 1, so a side that no recorded animation touches
                // reports full opacity.
                RectF alphas = new RectF(1.0F, 1.0F, 1.0F, 1.0F);
                int sides = 0;

                // Running animations are walked from the end, so for a shared side the animation
                // nearest the start of the list sets the final alpha. An animation with mask 10
                // and alpha 0.4 sets top and bottom to 0.4 and adds 10 to sides.
                for(int i = runningAnimations.size() - 1; i >= 0; --i) {
                    WindowInsetsAnimationCompat animation = runningAnimations.get(i);
                    // Animations that do not affect the system bars were never recorded in
                    // onStart, so they are skipped here.
                    Integer type = this.animationTypes.get(animation);
                    if (type != null) {
                        int typeValue = type;
                        float alpha = animation.getAlpha();
                        if ((typeValue & 1) != 0) {
                            alphas.left = alpha;
                        }

                        if ((typeValue & 2) != 0) {
                            alphas.top = alpha;
                        }

                        if ((typeValue & 4) != 0) {
                            alphas.right = alpha;
                        }

                        if ((typeValue & 8) != 0) {
                            alphas.bottom = alpha;
                        }

                        sides |= typeValue;
                    }
                }

                // Takes the per-side minimum of the system-bar and tappable-element insets, so
                // each side reports the smaller of the two.
                Insets barInsets = Insets.min(insets.getInsets(WindowInsetsCompat.Type.systemBars()), insets.getInsets(WindowInsetsCompat.Type.tappableElement()));

                for(int i = trackerListeners.size() - 1; i >= 0; --i) {
                    trackerListeners.get(i).onInsetsAnimationProgress(sides, barInsets, alphas);
                }

                // The insets are returned unchanged, so this callback only observes them.
                return insets;
            }

            public void onPrepare(WindowInsetsAnimationCompat animation) {
                ArrayList<InsetsAnimationListener> trackerListeners = WindowInsetsBackgroundTracker.this.listeners;
                // Only animations that include system bars trigger onAnimationPrepare.
                if ((animation.getTypeMask() & WindowInsetsCompat.Type.systemBars()) != 0) {
                    for(int i = trackerListeners.size() - 1; i >= 0; --i) {
                        trackerListeners.get(i).onAnimationPrepare();
                    }
                }

            }

            public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
                if ((animation.getTypeMask() & WindowInsetsCompat.Type.systemBars()) != 0) {
                    // A side counts as animating when its upper and lower bounds differ; for
                    // example, a bottom bar that moves between 0 and 48 gives a mask of 8.
                    Insets upper = bounds.getUpperBound();
                    Insets lower = bounds.getLowerBound();
                    // bit mask of the changing sides: 1 left, 2 top, 4 right, 8 bottom
                    int sides = 0;
                    if (upper.left != lower.left) {
                        sides = 1;
                    }

                    if (upper.top != lower.top) {
                        sides |= 2;
                    }

                    if (upper.right != lower.right) {
                        sides |= 4;
                    }

                    if (upper.bottom != lower.bottom) {
                        sides |= 8;
                    }

                    this.animationTypes.put(animation, sides);
                }

                // The bounds are returned as received, so the animation is not altered.
                return bounds;
            }

            public void onEnd(WindowInsetsAnimationCompat animation) {
                ArrayList<InsetsAnimationListener> trackerListeners = WindowInsetsBackgroundTracker.this.listeners;
                if ((animation.getTypeMask() & WindowInsetsCompat.Type.systemBars()) != 0) {
                    // The entry is removed before listeners are told the animation ended, so a
                    // finished animation stops contributing to later onProgress masks.
                    this.animationTypes.remove(animation);

                    for (int i = trackerListeners.size() - 1; i >= 0; --i) {
                        trackerListeners.get(i).onAnimationEnd();
                    }
                }

            }
        });
        // Index 0 places the tracking view first among the parent's children, below any view added
        // earlier.
        parent.addView(this.rootView, 0);
    }

    /**
     * Receives the tracker's events. sides uses the bit layout from onStart, and alphas holds one
     * opacity per side.
     */
    public interface InsetsAnimationListener {
        void onInsetsAnimationProgress(int sides, Insets insets, RectF alphas);

        void onInsetsBoundsChanged(Insets insets, Insets otherInsets);

        void onAnimationPrepare();

        void onBackgroundColorChanged(int color);

        void onAnimationEnd();
    }
}
