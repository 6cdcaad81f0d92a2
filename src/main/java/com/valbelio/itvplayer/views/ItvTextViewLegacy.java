/*
 * Applies the same font and subpixel setup as ItvTextView, read from the ItvTextViewLegacy
 * styleable. It adds a measure step that makes the view taller when the font's recommended line
 * spacing exceeds the view's line height.
 */
package com.valbelio.itvplayer.views;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.valbelio.itvplayer.custom.TextFontCache;

public class ItvTextViewLegacy extends AppCompatTextView
{

    public ItvTextViewLegacy(final Context context) {
        super(context);
    }

    public ItvTextViewLegacy(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ItvTextViewLegacy(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
        getId();
    }

    /**
     * Attribute index 0 names the font to fetch from TextFontCache; without it the default
     * typeface stays.
     */
    private void init(final Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ItvTextViewLegacy);
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int attr = ta.getIndex(i);
            if (attr == 0) {
                String font = ta.getString(attr);
                if (font != null) {
                    Typeface tf = TextFontCache.getInstance().getTypeface(context, font);
                    this.setTypeface(tf);
                }
            }
        }
        ta.recycle();

        this.setPaintFlags(this.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // getFontMetricsInt(null) returns the font's recommended line spacing; for example, a
        // spacing of 40 with a line height of 36 gives 4 extra pixels of height.
        final int topTrim = getPaint().getFontMetricsInt(null) - getLineHeight();

        // A zero or negative difference leaves the measured size untouched.
        if (topTrim > 0) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + topTrim);
        }
    }


}
