/*
 * Shows a loaded bitmap in an image-loader target, either directly or as a cross-fade from a fixed
 * placeholder drawable. display() wraps the bitmap in a BitmapDrawable and checks the load source
 * against three per-source flags set in the constructor. When a flag matches, it builds a
 * two-layer TransitionDrawable, sets it on the target and has animate() start it on the wrapped
 * view.
 */
package com.valbelio.itvplayer.custom;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * This animates the fade in of a bitmap with a crossfade effect from a placeholder drawable, for the configured sources and duration.
 *
 */
public class FadeFromImageBitmapDisplayer implements BitmapDisplayer {

    /**
     * Resource id of the placeholder drawable that the fade starts from.
     */
    private final int drawable;
    /**
     * Length of the cross-fade in milliseconds, handed to startTransition.
     */
    private final int durationMillis;
    /**
     * Per-source switches: with only the network flag set, an image served from the memory cache
     * is shown at once with no fade.
     */
    private final boolean animateFromNetwork;
    private final boolean animateFromDisc;
    private final boolean animateFromMemory;

    public FadeFromImageBitmapDisplayer(int aDrawable, int aDurationMillis, boolean aAnimateFromNetwork, boolean aAnimateFromDisc, boolean aAnimateFromMemory) {
        this.drawable = aDrawable;
        this.durationMillis = aDurationMillis;
        this.animateFromNetwork = aAnimateFromNetwork;
        this.animateFromDisc = aAnimateFromDisc;
        this.animateFromMemory = aAnimateFromMemory;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		Resources resources = imageAware.getWrappedView().getContext().getResources();
        BitmapDrawable mainImage = new BitmapDrawable(resources, bitmap);
        
        // Only these three LoadedFrom values can trigger the fade; any other source, or a source
        // whose flag is false, falls through to the plain assignment.
        if ((animateFromNetwork && loadedFrom == LoadedFrom.NETWORK)
        		|| (animateFromDisc && loadedFrom == LoadedFrom.DISC_CACHE)
        		|| (animateFromMemory && loadedFrom == LoadedFrom.MEMORY_CACHE)) {
            Drawable loadImage = resources.getDrawable(this.drawable);
            
            // Layer 0 is the placeholder and layer 1 the bitmap; cross-fade makes the placeholder
            // fade out while the bitmap fades in, instead of drawing the bitmap over a placeholder
            // that stays visible.
            TransitionDrawable drawable = new TransitionDrawable(new Drawable[] {loadImage, mainImage});
            drawable.setCrossFadeEnabled(true);
            imageAware.setImageDrawable(drawable);
            // The drawable must be set first, because animate reads it back from the view to start
            // the transition.
            animate(imageAware.getWrappedView(), durationMillis);
        } else {
            imageAware.setImageDrawable(mainImage);
        }

    }

    private void animate(View aImageView, int aDurationMillis) {
        // With a null wrapped view no transition is started.
        if (aImageView != null) {
            TransitionDrawable animation = (TransitionDrawable) ((ImageView) aImageView).getDrawable();
            animation.startTransition(aDurationMillis);
        }
    }
}
