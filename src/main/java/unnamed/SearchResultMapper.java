/*
 * Picks one of two mappings by kind. Kind 0 takes an Interaction, checks it for null and returns
 * Unit. Any other kind converts a list of RxStoreSearchResult into SearchResult values through
 * convertToSearchResult.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;
import com.valbelio.itvplayer.core.model.search.SearchResult;
import com.valbelio.itvplayer.features.history.HistoryDataConverterKt;
import com.valbelio.itvplayer.features.storedata.RxStoreSearchResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchResultMapper implements Function1 {
    public final int kind;

    public SearchResultMapper(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (this.kind) {
            case 0: {
                final Interaction interaction = (Interaction) arg;
                ComposableSingletons$PlayerButtonsKt singletons = ComposableSingletons$PlayerButtonsKt.INSTANCE;
                interaction.getClass();
                return Unit.INSTANCE;
            }
            default: {
                List storeResults = (List) arg;
                // Sized from the input list, so an empty input gives an empty result.
                final ArrayList results = CollectionUtils.newArrayListSizedFor(storeResults);

                SearchResult searchResult;
                for (RxStoreSearchResult storeResult : (List<RxStoreSearchResult>) storeResults) {
                    // A null element throws NullPointerException here.
                    storeResult.getClass();
                    searchResult = HistoryDataConverterKt.convertToSearchResult(storeResult);
                    // Items the converter maps to null are dropped, so the result can be shorter
                    // than the input while keeping its order. For example, three inputs whose
                    // middle one cannot be converted give two results.
                    if (searchResult != null) {
                        results.add(searchResult);
                    }
                }

                return results;
            }
        }
    }
}
