/*
 * Callback that takes a parsed single VAST response and passes it to
 * VastService.handleSingleVastForItem, together with the captured service, index, text and item.
 * It returns whatever that call returns.
 */
package unnamed;

import com.valbelio.itvplayer.vast.VastItem;
import com.valbelio.itvplayer.vast.VastService;
import com.valbelio.itvplayer.vast.single.model.SingleVast;

import kotlin.jvm.functions.Function1;

public final class VastResponseHandler implements Function1 {
    public final VastService service;
    public final int index;
    public final String text;
    public final VastItem item;

    public VastResponseHandler(VastService vastService, int i, String str, VastItem vastItem) {
        this.service = vastService;
        this.index = i;
        this.text = str;
        this.item = vastItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SingleVast; anything else makes the cast throw
        // ClassCastException.
        return VastService.handleSingleVastForItem(this.service, this.index, this.text, this.item, (SingleVast) obj);
    }
}
