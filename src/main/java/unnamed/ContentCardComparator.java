/*
 * Orders content cards by passing each pair to BrazeContentCardUtils.d. Both arguments must be
 * Card instances, or the cast throws.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.BrazeContentCardUtils;

import java.util.Comparator;

public final class ContentCardComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return BrazeContentCardUtils.d((Card) obj, (Card) obj2);
    }
}
