/*
 * Zero-argument function that picks one of two static calls on card by kind.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.ui.widget.BaseCardView;

import kotlin.jvm.functions.Function0;

public final class CardSupplier implements Function0 {
    public final int kind;
    public final Card card;

    public CardSupplier(Card card, int kind) {
        this.kind = kind;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Card card = this.card;
        // Only 0 selects BaseCardView.e; every other value, negatives included, goes to Card.e.
        switch (kind) {
            case 0:
                return BaseCardView.e(card);
            default:
                return Card.e(card);
        }
    }
}
