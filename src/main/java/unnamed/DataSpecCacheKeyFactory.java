/*
 * Fills two Media3 roles. As a cache key factory it returns the data spec's explicit key or its
 * URI. As a bundle creator it reads a rating type number and hands the bundle to the matching
 * rating's creator.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.Bundleable;
import androidx.media3.common.HeartRating;
import androidx.media3.common.PercentageRating;
import androidx.media3.common.Rating;
import androidx.media3.common.StarRating;
import androidx.media3.common.ThumbRating;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;

/** Builds cache keys from data specs and restores ratings from bundles. */
public final class DataSpecCacheKeyFactory implements CacheKeyFactory, Bundleable.Creator {

  @Override
  public String buildCacheKey(DataSpec spec) {
    String key = spec.key;
    // Without an explicit key, the URI string alone is the key, so specs with the same URI but
    // different byte ranges share one cache key.
    if (key != null) {
      return key;
    }
    return spec.uri.toString();
  }

  @Override
  public Bundleable fromBundle(Bundle bundle) {
    // A bundle with no entry under Rating.a gives -1, which falls to the default branch.
    int ratingType = bundle.getInt(Rating.a, -1);
    switch (ratingType) {
      case 0:
        return HeartRating.CREATOR.fromBundle(bundle);
      case 1:
        return PercentageRating.CREATOR.fromBundle(bundle);
      case 2:
        return StarRating.CREATOR.fromBundle(bundle);
      case 3:
        return ThumbRating.CREATOR.fromBundle(bundle);
      default:
        // Any type outside 0 to 3, including the -1 for a missing entry, goes to Failures.raise
        // with a message that includes the number.
        Failures.raise(StringConcat.appendInt(ratingType, "Unknown RatingType: "));
        return null;
    }
  }
}
