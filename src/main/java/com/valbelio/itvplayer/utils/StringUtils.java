package com.valbelio.itvplayer.utils;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;

import com.valbelio.itvplayer.custom.ITVClickableSpan;
import com.valbelio.itvplayer.views.ItvTextViewLegacy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Utility class for {@link String}.
 */
public class StringUtils {

    /**
     * Populate a {@link ItvTextViewLegacy} text with a clickable link,
     * the {@code onClick} behaviour is handled with a
     * {@link com.valbelio.itvplayer.custom.ITVClickableSpan}.
     *
     * @param aResources {@link Resources}
     * @param aTextView {@link ItvTextViewLegacy} populated
     * @param aRegularTextResourceId non clickable {@code String} resource id
     * @param aLinkTextResourceId link {@code String} resource id
     * @param clickableSpan clickable {@code Span}
     */
    public static void setTextLinkWithLink(Resources aResources, ItvTextViewLegacy aTextView,
                                           int aRegularTextResourceId, int aLinkTextResourceId,
                                           ITVClickableSpan clickableSpan) {
        // The separator is a single space, so the clickable span starts one character after the
        // regular text.
        SpannableString styledString = getSpannableStringWithLink(
                aResources, aRegularTextResourceId, aLinkTextResourceId, " ", clickableSpan);
        // Without LinkMovementMethod the ClickableSpan is drawn but taps on it never reach
        // onClick.
        aTextView.setMovementMethod(LinkMovementMethod.getInstance());
        aTextView.setText(styledString);
    }

    /**
     * Return a {@link SpannableString} from a regular text and a clickable
     * link, the {@code onClick} behaviour is
     * handled with a {@link com.valbelio.itvplayer.custom.ITVClickableSpan}.
     *
     * @param aResources {@link Resources}
     * @param aRegularTextResourceId non clickable {@code String} resource id
     * @param aLinkTextResourceId link {@code String} resource id
     * @param stringSeparator text placed between the regular text and the link
     * @param clickableSpan clickable {@code Span}
     * @return {@link SpannableString}
     */
    private static SpannableString getSpannableStringWithLink(Resources aResources,
                                                              int aRegularTextResourceId,
                                                              int aLinkTextResourceId,
                                                              String stringSeparator,
                                                              ITVClickableSpan clickableSpan) {
        String regularString = aResources.getString(aRegularTextResourceId);
        String linkString = aResources.getString(aLinkTextResourceId);
        // The combined text is regular text, then separator, then link text; only the link part
        // gets the span.
        SpannableString styledString = new SpannableString(
                regularString + stringSeparator + linkString);
        // The span covers the range from regular+separator up to regular+separator+link, with the
        // end exclusive. For example, "Read our" (8) + " " (1) + "terms" (5) gives 9 to 14.
        styledString.setSpan(clickableSpan,
                regularString.length() + stringSeparator.length(), regularString.length() + stringSeparator.length() +
                linkString.length(), 0);
        return styledString;
    }

    /**
     * Return a {@link SpannableString} from a clickable
     * link, the {@code onClick} behaviour is
     * handled with a {@link com.valbelio.itvplayer.custom.ITVClickableSpan}.
     *
     * @param aResources {@link Resources}
     * @param aLinkTextResourceId link {@code String} resource id
     * @param clickableSpan clickable {@code Span}
     * @return {@link SpannableString}
     */
    private static SpannableString getSpannableStringTextWithLink(Resources aResources,
                                                              int aLinkTextResourceId,
                                                              ITVClickableSpan clickableSpan) {
        String linkString = aResources.getString(aLinkTextResourceId);
        SpannableString styledString = new SpannableString(linkString);
        styledString.setSpan(clickableSpan,
                0, linkString.length(), 0);
        return styledString;
    }

    /**
     * Builds the title and channel, plus the formatted date only when aDate is non-null, one per
     * line. Without a date there is no trailing newline.
     */
    public static String createEpisodeItemDescription(String aTitle,
                                                      String aChannel, Calendar aDate) {
        List<String> strings = new ArrayList<>();
        strings.add(aTitle);
        strings.add(aChannel);
        if (aDate != null) {
            strings.add(DateHelper.getITVFormattedDateWithWeekDayNoYearString(aDate, true));
        }
        return join(strings, "\n");
    }

    /**
     * The separator goes only between elements. An empty list gives "", one element is returned
     * alone, and ["a", "b", "c"] with "\n" gives "a\nb\nc". A null element is appended as "null".
     */
    public static String join(final List<String> aStrings, final String aSeparator) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < aStrings.size(); i++) {
            if (i == 0) {
                str.append(aStrings.get(i));
            } else {
                str.append(aSeparator).append(aStrings.get(i));
            }
        }
        return str.toString();
    }
}
