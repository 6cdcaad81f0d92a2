/*
 * Describes the TitleCcidLegacyId query, which looks up titles by ccid or legacy id and returns
 * each title's brand legacy id and brand ccid. Apollo writes the instance's variables through
 * serializeVariables and parses the reply with adapter() into Data. The companion supplies the id,
 * name and document text.
 */
package com.valbelio.itvplayer.services.muninn

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valbelio.itvplayer.services.muninn.adapter.TitleCcidLegacyIdQuery_ResponseAdapter
import com.valbelio.itvplayer.services.muninn.adapter.TitleCcidLegacyIdQuery_VariablesAdapter
import com.valbelio.itvplayer.services.muninn.selections.TitleCcidLegacyIdQuerySelections
import com.valbelio.itvplayer.services.muninn.type.Broadcaster
import com.valbelio.itvplayer.services.muninn.type.Feature
import java.io.IOException

@Suppress("PROPERTY_WRAPPING", "LocalVariableName", "RemoveRedundantQualifierName",
        "EnumEntryName")

/**
 * Every variable defaults to Optional.Absent. The two id variables are Optional<String?>, so a
 * present null and an absent value are distinct cases for the caller.
 */
data class TitleCcidLegacyIdQuery(
  val broadcaster: Optional<Broadcaster> = Optional.Absent,
  val titleCcid: Optional<String?> = Optional.Absent,
  val titleLegacyId: Optional<String?> = Optional.Absent,
  val features: Optional<List<Feature>> = Optional.Absent
) : Query<TitleCcidLegacyIdQuery.Data> {
  override fun id(): String = OPERATION_ID
   
    override fun document(): String = OPERATION_DOCUMENT
   
    override fun name(): String = OPERATION_NAME
   
    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
       withDefaultValues: Boolean) {
        TitleCcidLegacyIdQuery_VariablesAdapter.serializeVariables(writer, this,
                customScalarAdapters, withDefaultValues)
    }
   
    override fun adapter(): Adapter<Data> = TitleCcidLegacyIdQuery_ResponseAdapter.Data.obj()
    
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type = com.valbelio.itvplayer.services.muninn.type.Query.type
    )
            .selections(TitleCcidLegacyIdQuerySelections.__root).build()
    /**
     * Both fields are nullable, so a title can come back without a brand legacy id or brand.
     */
    data class Title(
    val brandLegacyId: String?,
    val brand: Brand?
  )
  /**
   * When a brand is present, its ccid is never null.
   */
  data class Brand(
    val ccid: String
  )
  companion object {
    const val OPERATION_ID: String =
                "29788f20ea3e30138768e9d385a78a46cbe754862148cc83c177a25e70d19496"
    const val OPERATION_NAME: String = "TitleCcidLegacyId"
    // The titles filter fixes available NOW, platform MOBILE and tiers FREE and PAID, and takes
    // the remaining filter values from the variables. It selects only brandLegacyId and brand {
    // ccid }, matching Title and Brand.
    val OPERATION_DOCUMENT: String
        get() = "query TitleCcidLegacyId(\$broadcaster: Broadcaster, \$titleCcid: CCId, \$titleLegacyId: TitleLegacyId, \$features: [Feature!]) { titles(filter: { ccid: \$titleCcid legacyId: \$titleLegacyId broadcaster: \$broadcaster available: \"NOW\" platform: MOBILE features: \$features tiers: [\"FREE\",\"PAID\"] } ) { brandLegacyId brand { ccid } } }"
   
  }
  /**
   * Entries may be null, so each Title must be checked before use.
   */
  data class Data(
    val titles: List<Title?>
  ) : Query.Data
}
