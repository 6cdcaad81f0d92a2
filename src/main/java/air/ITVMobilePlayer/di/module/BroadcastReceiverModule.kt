/*
 * Registers generated Dagger injectors for three broadcast receivers, so each can be injected from
 * the application graph.
 */
package air.ITVMobilePlayer.di.module

import air.ITVMobilePlayer.BroadcastReceiverCapabilities
import air.ITVMobilePlayer.receiver.AlarmReceiver
import air.ITVMobilePlayer.receiver.RecommendationReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadcastReceiverModule {
    /**
     * Each method yields a separate subcomponent for its receiver type.
     */
    @ContributesAndroidInjector
    abstract fun alarmReceiver(): AlarmReceiver

    @ContributesAndroidInjector
    abstract fun recommendationReceiver(): RecommendationReceiver

    @ContributesAndroidInjector
    abstract fun broadcastReceiverCapabilities(): BroadcastReceiverCapabilities
}
