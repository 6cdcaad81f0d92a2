/*
 * Wires the previous-and-next-episodes feature: InventoryApi and a mapper feed a data source,
 * which the use case wraps.
 */
package air.ITVMobilePlayer.di.module

import air.ITVMobilePlayer.previousAndNextEpisodes.data.PreviousAndNextEpisodesDataSource
import air.ITVMobilePlayer.previousAndNextEpisodes.data.PreviousAndNextEpisodesMapper
import air.ITVMobilePlayer.previousAndNextEpisodes.domain.usecase.GetPreviousAndNextEpisodesIdsUseCase
import air.ITVMobilePlayer.services.InventoryApi
import dagger.Module
import dagger.Provides

/**
 * No provider is scoped, so every injection builds a fresh mapper, data source and use case chain.
 */
@Module
class EpisodesModule {
    @Provides
    fun previousAndNextEpisodesMapper() = PreviousAndNextEpisodesMapper()

    /**
     * InventoryApi is not provided here and must come from another module in the component.
     */
    @Provides
    fun previousAndNextEpisodesDataSource(
        inventoryApi: InventoryApi,
        previousAndNextEpisodesMapper: PreviousAndNextEpisodesMapper
    ) = PreviousAndNextEpisodesDataSource(inventoryApi, previousAndNextEpisodesMapper)

    @Provides
    fun getPreviousAndNextEpisodesIds(previousAndNextEpisodesDataSource: PreviousAndNextEpisodesDataSource) =
        GetPreviousAndNextEpisodesIdsUseCase(previousAndNextEpisodesDataSource)
}
