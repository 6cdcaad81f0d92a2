/*
 * Dagger factory for PreviousAndNextEpisodesMapper. The mapper needs no dependencies, so one
 * shared factory instance serves every caller.
 */
package air.ITVMobilePlayer.previousAndNextEpisodes.data;

import dagger.internal.Factory;

public final class PreviousAndNextEpisodesMapper_Factory implements Factory<PreviousAndNextEpisodesMapper> {
  @Override
  public PreviousAndNextEpisodesMapper get() {
    // Each get still builds a new mapper.
    return newInstance();
  }

  public static PreviousAndNextEpisodesMapper_Factory create() {
    // Returns the same factory every time; the holder class, and so the instance, is created only
    // on first use.
    return InstanceHolder.INSTANCE;
  }

  public static PreviousAndNextEpisodesMapper newInstance() {
    return new PreviousAndNextEpisodesMapper();
  }

  private static final class InstanceHolder {
    private static final PreviousAndNextEpisodesMapper_Factory INSTANCE = new PreviousAndNextEpisodesMapper_Factory();
  }
}
