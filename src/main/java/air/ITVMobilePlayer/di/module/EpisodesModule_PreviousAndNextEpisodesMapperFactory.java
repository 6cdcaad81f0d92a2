/*
 * Supplies a PreviousAndNextEpisodesMapper that needs nothing but the module. get delegates to the
 * static previousAndNextEpisodesMapper, which calls EpisodesModule.previousAndNextEpisodesMapper
 * and throws NullPointerException if it returns null.
 */
package air.ITVMobilePlayer.di.module;

import air.ITVMobilePlayer.previousAndNextEpisodes.data.PreviousAndNextEpisodesMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EpisodesModule_PreviousAndNextEpisodesMapperFactory implements Factory<PreviousAndNextEpisodesMapper> {
  private final EpisodesModule module;

  public EpisodesModule_PreviousAndNextEpisodesMapperFactory(EpisodesModule module) {
    this.module = module;
  }

  @Override
  public PreviousAndNextEpisodesMapper get() {
    // No instance is kept, so each get returns whatever the module method produces on that call.
    return previousAndNextEpisodesMapper(module);
  }

  public static EpisodesModule_PreviousAndNextEpisodesMapperFactory create(EpisodesModule module) {
    return new EpisodesModule_PreviousAndNextEpisodesMapperFactory(module);
  }

  public static PreviousAndNextEpisodesMapper previousAndNextEpisodesMapper(EpisodesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.previousAndNextEpisodesMapper());
  }
}
