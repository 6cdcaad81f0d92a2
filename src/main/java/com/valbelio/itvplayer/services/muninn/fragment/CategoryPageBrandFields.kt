/*
 * Holds one brand record from a category-page GraphQL response as an immutable value that Apollo
 * can return as fragment data. Nested types carry the brand's latest available title, per-series
 * episode info, synopsis texts and time-dependent labels. Every type overrides equals, hashCode
 * and toString by hand, comparing and printing every property in declaration order, so two records
 * with the same content compare equal.
 */
package com.valbelio.itvplayer.services.muninn.fragment

import com.apollographql.apollo.api.Fragment
import com.valbelio.itvplayer.services.muninn.type.Category

data class CategoryPageBrandFields(
  val __typename: String,
  val ccid: String,
  val legacyId: String?,
  val imageUrl: String?,
  val title: String?,
  val latestAvailableTitle: LatestAvailableTitle?,
  val tier: List<String>,
  val categories: List<Category>,
  val series: List<Series>,
  val synopses: Synopses?,
  val timeDependentTags: List<TimeDependentTag>,
  val brandAttributionFragment: BrandAttributionFragment
) : Fragment.Data {
  /**
   * Pairs the type name with the title fragment; equality needs both to match, and
   * CategoryPageTitleFields decides its own part.
   */
  data class LatestAvailableTitle(
    val __typename: String,
    val categoryPageTitleFields: CategoryPageTitleFields
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LatestAvailableTitle) return false
      if (__typename != other.__typename) return false
      if (categoryPageTitleFields != other.categoryPageTitleFields) return false
      return true
    }

    /**
     * Uses the same 31-multiplier fold as the outer class, with the type name weighted first.
     */
    override fun hashCode(): Int = 31 * __typename.hashCode() + categoryPageTitleFields.hashCode()

    override fun toString(): String =
        "LatestAvailableTitle(__typename=$__typename, categoryPageTitleFields=$categoryPageTitleFields)"
  }

  /**
   * Every property is nullable, so a series may report any mix of unknown values.
   */
  data class Series(
    val seriesNumber: Int?,
    val longRunning: Boolean?,
    val numberOfAvailableEpisodes: Int?,
    val fullSeries: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Series) return false
      if (seriesNumber != other.seriesNumber) return false
      if (longRunning != other.longRunning) return false
      if (numberOfAvailableEpisodes != other.numberOfAvailableEpisodes) return false
      if (fullSeries != other.fullSeries) return false
      return true
    }

    /**
     * Each null contributes 0 to the fold, so a Series with all four properties null hashes to 0.
     */
    override fun hashCode(): Int = 31 * (31 * (31 * (seriesNumber?.hashCode() ?: 0) + (longRunning
        ?.hashCode() ?: 0)) + (numberOfAvailableEpisodes?.hashCode() ?: 0)) + (fullSeries?.hashCode() ?: 0)

    override fun toString(): String =
        "Series(seriesNumber=$seriesNumber, longRunning=$longRunning, numberOfAvailableEpisodes=$numberOfAvailableEpisodes, fullSeries=$fullSeries)"
  }

  /**
   * Holds two synopsis texts, either of which may be null.
   */
  data class Synopses(
    val ninety: String?,
    val epg: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Synopses) return false
      if (ninety != other.ninety) return false
      if (epg != other.epg) return false
      return true
    }

    /**
     * Example: ninety null and epg "x" gives 31 * 0 + 120 = 120.
     */
    override fun hashCode(): Int = 31 * (ninety?.hashCode() ?: 0) + (epg?.hashCode() ?: 0)

    override fun toString(): String = "Synopses(ninety=$ninety, epg=$epg)"
  }

  data class TimeDependentTag(
    val label: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TimeDependentTag) return false
      if (label != other.label) return false
      return true
    }

    /**
     * Delegates to the label's hash, so tags with equal labels land in the same hash bucket,
     * matching equals.
     */
    override fun hashCode(): Int = label.hashCode()

    override fun toString(): String = "TimeDependentTag(label=$label)"
  }

  /**
   * Lists are compared with List.equals, so the same series or categories in a different order
   * make two records unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CategoryPageBrandFields) return false
    if (__typename != other.__typename) return false
    if (ccid != other.ccid) return false
    if (legacyId != other.legacyId) return false
    if (imageUrl != other.imageUrl) return false
    if (title != other.title) return false
    if (latestAvailableTitle != other.latestAvailableTitle) return false
    if (tier != other.tier) return false
    if (categories != other.categories) return false
    if (series != other.series) return false
    if (synopses != other.synopses) return false
    if (timeDependentTags != other.timeDependentTags) return false
    if (brandAttributionFragment != other.brandAttributionFragment) return false
    return true
  }

  /**
   * Folds all twelve properties in declaration order, with null values counted as 0. A property
   * added to the constructor must also be added here, in equals and in toString, or equal records
   * could hash differently.
   */
  override fun hashCode(): Int = 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 *
      (31 * __typename.hashCode() + ccid.hashCode()) + (legacyId?.hashCode() ?: 0)) +
      (imageUrl?.hashCode() ?: 0)) + (title?.hashCode() ?: 0)) + (latestAvailableTitle?.hashCode() ?: 0))
      + tier.hashCode()) + categories.hashCode()) + series.hashCode()) + (synopses?.hashCode() ?: 0)) +
      timeDependentTags.hashCode()) + brandAttributionFragment.hashCode()

  /**
   * Prints every property, including nested values, through their own toString.
   */
  override fun toString(): String =
      "CategoryPageBrandFields(__typename=$__typename, ccid=$ccid, legacyId=$legacyId, imageUrl=$imageUrl, title=$title, latestAvailableTitle=$latestAvailableTitle, tier=$tier, categories=$categories, series=$series, synopses=$synopses, timeDependentTags=$timeDependentTags, brandAttributionFragment=$brandAttributionFragment)"
}
