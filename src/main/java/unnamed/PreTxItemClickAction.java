/*
 * Click handler that calls goToPretxPage with the item's legacy and brand legacy ids, then
 * upcomingSelectItemUserJourney with the item and its index.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem;
import com.valbelio.itvplayer.feature.newandnext.NewAndNextViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreTxItemClickAction implements Function0 {
    public final PreTxItem item;
    public final NewAndNextViewModel viewModel;
    public final int index;

    public PreTxItemClickAction(int index, PreTxItem preTxItem, NewAndNextViewModel newAndNextViewModel) {
        this.item = preTxItem;
        this.viewModel = newAndNextViewModel;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        PreTxItem preTxItem = this.item;
        boolean z = true;
        if (preTxItem.getTrailerUrl() == null) {
            z = false;
        }

        String legacyId = preTxItem.getLegacyId();
        String brandLegacyId = preTxItem.getBrandLegacyId();
        // The flag is true only when the trailer URL is null, and both calls get the same value.
        boolean z2 = !z;

        // Navigation is requested before the journey is recorded.
        this.viewModel.goToPretxPage(legacyId, brandLegacyId, z2);
        this.viewModel.upcomingSelectItemUserJourney(preTxItem, this.index, z2);
        return Unit.INSTANCE;
    }
}
