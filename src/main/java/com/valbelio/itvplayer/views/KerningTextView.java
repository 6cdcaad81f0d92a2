/*
 * A text view that spreads letters apart by a kerning value read from XML. On Lollipop and later
 * it uses letter spacing. On earlier versions it inserts a no-break space between each pair of
 * characters, narrows those spaces with ScaleXSpan, and shifts any existing spans to match.
 * getText always returns the text as last passed to setText, without the inserted spaces.
 */
package com.valbelio.itvplayer.views;

import air.ITVMobilePlayer.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valbelio.itvplayer.custom.TextFontCache;

public class KerningTextView extends AppCompatTextView {

    private float kerning = 0;
    /**
     * This field has no initializer, so the value stored by setText during the superclass
     * constructor survives until init re-applies it.
     */
    private CharSequence unspannedText;

    public KerningTextView(Context aContext) {
        super(aContext);
    }

    public KerningTextView(Context aContext, AttributeSet aAttrs) {
        super(aContext, aAttrs);
        init(aContext, aAttrs);
    }

    public KerningTextView(Context aContext, AttributeSet aAttrs, int aDefStyle) {
        super(aContext, aAttrs, aDefStyle);
        init(aContext, aAttrs);
    }

    private void init(final Context aContext, AttributeSet aAttrs) {
        TypedArray ta = aContext.obtainStyledAttributes(aAttrs, R.styleable.KerningTextView);

        int count = ta.getIndexCount();

        for (int i = 0; i < count; i++) {
            int attr = ta.getIndex(i);

            switch(attr) {
                // Index 0 holds the kerning and index 1 the font name passed to TextFontCache.
                case 0:
                    this.kerning = ta.getInt(attr, 0);
                    break;
                case 1:
                    String font = ta.getString(attr);
                    if (font != null) {
                        Typeface tf = TextFontCache.getInstance().getTypeface(aContext, font);
                        this.setTypeface(tf);
                    }
            }
        }
        ta.recycle();

        // The superclass constructor set the layout text before the kerning was read.
        setText(unspannedText);

        this.setPaintFlags(this.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

    }
    
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int topTrim = getPaint().getFontMetricsInt(null) - getLineHeight();

        if (topTrim > 0) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + topTrim);
        }
    }

    @Override
    public void setText(@Nullable final CharSequence textArg, final BufferType type) {
        // Null is stored as empty text, so kernTextPreLollipop never receives null.
        final CharSequence text = textArg == null ? "" : textArg;
        unspannedText = text;

        // Letter spacing is measured in ems, so a kerning of 5 gives 0.05 em between letters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setLetterSpacing(getLollipopTextSpacing());
            super.setText(text, type);
        } else {
            super.setText(kernTextPreLollipop(text), TextView.BufferType.SPANNABLE);
        }
    }

    private SpannableStringBuilder kernTextPreLollipop(@Nullable final CharSequence text) {
        final SpannableStringBuilder sb
                = new SpannableStringBuilder();

        // Original character p lands at index 2p; for "abc" the result is a, space, b, space, c,
        // five characters in all.
        for (int i = 0; i < text.length(); i++) {
            sb.append(text.charAt(i));
            if (i + 1 < text.length()) {
                sb.append("\u00A0");
            }
        }

        final SpannableString oldString = new SpannableString(text);
        final Object[] spans = oldString.getSpans(0, oldString.length(), Object.class);

        for (int i = 0; i < spans.length; i++) {
            final Object span = spans[i];
            // A span start s maps to 2s-1 so that it also covers the space before that character,
            // except a start of 0, which stays 0; an end e maps to 2e-1. A span over "bc" in "abc"
            // (1 to 3) becomes 1 to 5.
            sb.setSpan(span,
                    oldString.getSpanStart(span) == 0 ? 0 : oldString.getSpanStart(span) * 2 - 1,
                    oldString.getSpanEnd(span) * 2 - 1,
                    0);
        }

        // Only odd indices hold inserted spaces. Each is scaled by (kerning + 1) / 10, so a
        // kerning of 0 gives a tenth of a normal space width.
        if (sb.toString().length() > 1) {
            for (int i = 1; i < sb.toString().length(); i += 2) {
                sb.setSpan(new ScaleXSpan((kerning + 1) / 10),
                        i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
        }

        return sb;
    }

    private float getLollipopTextSpacing() {
        return this.kerning / 100;
    }

    @Override
    public CharSequence getText() {
        return unspannedText;
    }
}
