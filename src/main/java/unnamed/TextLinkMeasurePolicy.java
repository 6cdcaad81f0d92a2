/*
 * Holds two captured objects and serves two unrelated interfaces, each reading the pair with its
 * own casts. b treats them as a media3 session and a Rating and forwards a set-rating request for
 * the item from p.e(). measure treats them as a TextLinkScope and a link range and sizes a layout
 * to the link's drawn bounds. Calling either method on an instance built for the other fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.IntRectKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Assertions;
import androidx.media3.session.MediaSession;

import com.google.common.util.concurrent.ListenableFuture;

public final class TextLinkMeasurePolicy implements androidx.media3.session.m.g, TextRangeScopeMeasurePolicy {
    /**
     * Its type depends on use: the session for b, the TextLinkScope for measure; second is the
     * Rating or the link range respectively.
     */
    public final Object first;
    public final Object second;

    public TextLinkMeasurePolicy(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void b(MediaSession.ControllerInfo controller) {
        androidx.media3.session.m session = (androidx.media3.session.m)this.first;
        Rating rating = (Rating)this.second;
        androidx.media3.session.l sessionImpl = session.f;
        MediaItem item = sessionImpl.p.e();
        // With no item the request is dropped and the session callback is never called.
        if (item == null) {
            return;
        }
        String mediaId = item.mediaId;
        // The future only has to be non-null, or checkNotNull throws with the given message; its
        // outcome is not awaited here.
        ListenableFuture future = sessionImpl.d.onSetRating(sessionImpl.j, controller, mediaId, rating);
        Assertions.checkNotNull(future, "Callback.onSetRating must return non-null future");
    }

    @Override
    public final TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope scope) {
        TextLinkScope linkScope = (TextLinkScope)this.first;
        AnnotatedString.Range link = (AnnotatedString.Range)this.second;
        // Three outcomes: no layout result gives a 0 by 0 layout with EmptyLinkPlacement, a result
        // without a range from TextLinkScope.b gives 0 by 0 with NoLinkPlacement, and otherwise
        // the size comes from the link's path bounds.
        TextLayoutResult layoutResult = linkScope.getTextLayoutResult();
        if (layoutResult != null) {
            AnnotatedString.Range range = TextLinkScope.b(link, layoutResult);
            if (range != null) {
                // The float bounds of the range's path are rounded to integers; for example a box
                // from (10.4, 2.6) to (50.5, 20.2) rounds to (10, 3) to (51, 20), giving width 41
                // and height 17.
                IntRect bounds = IntRectKt.roundToIntRect(layoutResult.getPathForRange(range.getStart(), range.getEnd()).getBounds());
                int width = bounds.getWidth();
                int height = bounds.getHeight();
                return scope.layout(width, height, new IntRectTopLeftOffset(bounds));
            } else {
                return scope.layout(0, 0, NoLinkPlacement.INSTANCE);
            }
        } else {
            return scope.layout(0, 0, EmptyLinkPlacement.INSTANCE);
        }
    }
}
