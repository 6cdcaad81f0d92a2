/*
 * Gson fills these three fields from matching JSON keys, and an absent key leaves a non-null
 * property null at runtime.
 */
package air.ITVMobilePlayer.data.program

import com.google.gson.annotations.SerializedName

data class ProgramProductionIdResponse(
    @SerializedName("episodeCCId")
    val episodeCCId: String,
    @SerializedName("productionId")
    val productionId: String,
    @SerializedName("productionCCId")
    val productionCCId: String
)
