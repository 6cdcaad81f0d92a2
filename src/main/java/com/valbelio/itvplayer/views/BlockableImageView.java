/*
 * An ImageView whose bitmap and drawable setters can be switched off, so the shown image stays
 * fixed while updates are blocked.
 */
package com.valbelio.itvplayer.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BlockableImageView extends ImageView {

    private boolean imageUpdatesEnabled = true;

    public BlockableImageView(Context context) {
        super(context);
    }

    public BlockableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (imageUpdatesEnabled) {
            super.setImageBitmap(bm);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (imageUpdatesEnabled) {
            super.setImageDrawable(drawable);
        }
    }

    /**
     * While false, calls to setImageBitmap and setImageDrawable are dropped, not queued; setting
     * true again does not replay them, so the next change must come from a new call.
     */
    public void setImageUpdatesEnabled(boolean enabled) {
        this.imageUpdatesEnabled = enabled;
    }
}
