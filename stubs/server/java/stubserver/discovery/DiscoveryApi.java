/*
 * Stand-in for the TV app's content inventory API (setting air.ITVMobilePlayer.INVENTORY_URL, GET
 * /discovery?query=...): the content GraphQL API stand-in (muninn/MuninnApi over its Catalogue) with the fields the
 * TV app's documents add (discovery/schema.graphqls). Serves the recommendation ("play more") collection by its id
 * and an episode's previous and next available episodes (of its brand, in series order).
 */
package stubserver.discovery;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import stubserver.muninn.Catalogue;
import stubserver.muninn.MuninnApi;

public final class DiscoveryApi {
    private DiscoveryApi() {
    }

    public static MuninnApi create(Catalogue catalogue) throws IOException {
        return new MuninnApi(catalogue, List.of("/discovery/schema.graphqls"), wiring -> wiring
            .type("Brand", type -> type.dataFetcher("availableNow", env -> !brandTitles(env.getSource()).isEmpty()))
            .type("Episode", type -> type.dataFetcher("previousAvailableTitle", env -> previous(env.getSource()))));
    }

    /** The episode before [episode] among its brand's episodes, or null for the first. */
    private static Object previous(Map<?, ?> episode) {
        List<?> titles = brandTitles((Map<?, ?>) episode.get("brand"));
        for (int i = 1; i < titles.size(); i++) {
            if (titles.get(i) == episode) return titles.get(i - 1);
        }
        return null;
    }

    private static List<?> brandTitles(Map<?, ?> brand) {
        return brand == null || brand.get("_titles") == null ? List.of() : (List<?>) brand.get("_titles");
    }
}
