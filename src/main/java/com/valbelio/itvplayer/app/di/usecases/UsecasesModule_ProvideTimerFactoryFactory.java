/*
 * Supplies a TimerFactory built by UsecasesModule.provideTimerFactory from a ThreadProvider and a
 * TimedObservableFactory. get resolves the two dependencies from their providers and passes them,
 * with the module held since construction, to the static helper. That helper calls the module and
 * rejects a null result with NullPointerException.
 */
package com.valbelio.itvplayer.app.di.usecases;

import com.valbelio.itvplayer.common.timer.TimedObservableFactory;
import com.valbelio.itvplayer.common.timer.TimerFactory;
import com.valbelio.itvplayer.core.domain.infrastructure.threading.ThreadProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UsecasesModule_ProvideTimerFactoryFactory implements Factory<TimerFactory> {
  public final UsecasesModule module;

  public final Provider<ThreadProvider> threadProviderProvider;

  public final Provider<TimedObservableFactory> timedObservableFactoryProvider;

  public UsecasesModule_ProvideTimerFactoryFactory(UsecasesModule usecasesModule,
      Provider<ThreadProvider> provider, Provider<TimedObservableFactory> provider2) {
    this.module = usecasesModule;
    this.threadProviderProvider = provider;
    this.timedObservableFactoryProvider = provider2;
  }

  public static UsecasesModule_ProvideTimerFactoryFactory create(UsecasesModule usecasesModule,
      Provider<ThreadProvider> provider, Provider<TimedObservableFactory> provider2) {
    return new UsecasesModule_ProvideTimerFactoryFactory(usecasesModule, provider, provider2);
  }

  public static TimerFactory provideTimerFactory(UsecasesModule usecasesModule,
      ThreadProvider threadProvider, TimedObservableFactory timedObservableFactory) {
    return Preconditions.checkNotNullFromProvides(usecasesModule.provideTimerFactory(threadProvider, timedObservableFactory));
  }

  @Override
  public TimerFactory get() {
    // Arguments are evaluated left to right, so the thread provider is resolved before the
    // timed-observable factory; each call repeats both lookups and the module call.
    return provideTimerFactory(module, threadProviderProvider.get(), timedObservableFactoryProvider.get());
  }
}
