/*
 * Click callback for one carousel slot: it null-checks and then ignores the String it receives,
 * and reports the stored index and item to onItemClick.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeroCarouselItemClickHandler implements Function1 {
    public final Function2 onItemClick;
    public final int index;
    public final HeroCarouselItem item;

    public HeroCarouselItemClickHandler(Function2 onItemClick, int index, HeroCarouselItem item) {
        this.onItemClick = onItemClick;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null String throws here, so onItemClick is not reached.
        it.getClass();
        this.onItemClick.invoke(Integer.valueOf(this.index), this.item);
        return Unit.INSTANCE;
    }
}
