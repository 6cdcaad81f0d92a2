package unnamed;

import com.braze.models.cards.Card;
import com.braze.ui.widget.BaseCardView;

import kotlin.jvm.functions.Function0;

/**
 * Index 0 reads through BaseCardView. Any other index reads through Card.
 */
public final class CardValueProvider
        implements Function0 {

    public final int index;
    public final Card card;

    public CardValueProvider(Card c, int idx) {
        this.index = idx;
        this.card = c;
    } // End of constructor CardValueProvider

    @Override
    public final Object invoke() {
        // The value is computed on each invoke, not captured at construction.
        switch (index) {
        case 0:
            return(BaseCardView.a(card));

        default:
            return(Card.c(card));
        } // End of switch
    } // End of method invoke

} // End of class CardValueProvider
