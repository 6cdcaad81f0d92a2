/*
 * A view whose image changes can be switched off: while updatesEnabled is false, calls to
 * setImageBitmap and setImageDrawable are dropped and the current image stays as it was.
 */
package com.valbelio.itvplayer.ui.main.casting.castcontrols;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.s_2;

public class BlockableImageView extends s_2 {

    public boolean updatesEnabled = true;

    public BlockableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (updatesEnabled) super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (updatesEnabled) super.setImageDrawable(drawable);
    }

    /**
     * Turning updates back on does not replay images that were set while blocked; only the next
     * set call takes effect.
     */
    public void setImageUpdatesEnabled(boolean updatesEnabled) {
        this.updatesEnabled = updatesEnabled;
    }
}
