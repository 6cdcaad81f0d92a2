/*
 * Maps each VariantFeature to whatever VariantFeatureSet.representationOf returns for it; input
 * that is not a VariantFeature fails the cast.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.feed.VariantFeature;
import com.valbelio.itvplayer.core.model.feed.VariantFeatureSet;

import kotlin.jvm.functions.Function1;

public final class VariantFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        VariantFeature variantFeature = (VariantFeature) obj;
        return VariantFeatureSet.representationOf(variantFeature);
    }
}
