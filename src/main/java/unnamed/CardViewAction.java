/*
 * Function0 holding a Card and a kind: invoke returns BaseCardView.b(card) when kind is 0 and
 * Card.i(card) for every other kind.
 */
package unnamed;

import com.braze.models.cards.Card;
import com.braze.ui.widget.BaseCardView;

import kotlin.jvm.functions.Function0;

public final class CardViewAction implements Function0 {
    public final int kind;
    public final Card card;

    public CardViewAction(Card card, int kind) {
        this.kind = kind;
        this.card = card;
    }
    
    @Override
    public final Object invoke() {
        int kind = this.kind;
        Card card = this.card;
        switch (kind) {
            case 0:
                return BaseCardView.b(card);
            default:
                return Card.i(card);
        }
    }
}
