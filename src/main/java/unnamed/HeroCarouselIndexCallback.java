/*
 * Adapts a two-argument carousel callback to a one-argument one. It unboxes the index and calls
 * getClass on the item, so a null in either throws. It then discards the item and passes the index
 * to onIndexSelected.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeroCarouselIndexCallback implements Function2 {
    public final Function1 onIndexSelected;

    public HeroCarouselIndexCallback(Function1 onIndexSelected) {
        this.onIndexSelected = onIndexSelected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Integer index = (Integer) obj;
        index.intValue();
        ((HeroCarouselItem) obj2).getClass();
        this.onIndexSelected.invoke(index);
        return Unit.INSTANCE;
    }
}
