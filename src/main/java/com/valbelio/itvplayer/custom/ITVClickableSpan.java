package com.valbelio.itvplayer.custom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Adding an empty click target to keep the links coloured as they would be
 * when clickable everywhere except not clickable (becomes our onClick)
 *
 */
public class ITVClickableSpan extends ClickableSpan {

    private final int normalTextColor;

    public ITVClickableSpan(int colour) {
        this.normalTextColor = colour;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Replaces the link colour applied by super, so the span draws in the given colour.
        ds.setColor(normalTextColor);
        ds.setUnderlineText(false);
    }

    /**
     * Left empty so the text looks like a link but a tap on it does nothing.
     */
    @Override
    public void onClick(View widget) {
        // Nothing should happen here
    }

}
