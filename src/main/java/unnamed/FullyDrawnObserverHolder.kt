/*
 * Holds a reporter count on a FullyDrawnReporter until condition becomes true. On construction it
 * adds a reporter and reads condition under snapshot observation. As soon as condition returns
 * true, it removes that reporter and stops observing. Whenever state read by condition changes,
 * observeReporter re-reads it through the same path. Because this object is registered as the
 * report-drawn listener, invoke also stops the observer.
 */
package unnamed

import androidx.activity.FullyDrawnReporter
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlin.jvm.internal.Ref

public class FullyDrawnObserverHolder public constructor(
private val reporter: FullyDrawnReporter,
private val condition: () -> Boolean,
) :
    Function0<Unit> {
    private lateinit var `observer`: SnapshotStateObserver

    private val reobserveFunction: (() -> Boolean) -> Unit = ::observeReporter

    /**
     * The observer is created and started before this object registers as a listener, because
     * invoke uses the lateinit observer.
     */
    init {
        // Change callbacks run immediately on the notifying thread instead of being posted
        // elsewhere.
        this.`observer` = SnapshotStateObserver { it() }
        this.`observer`.start()
        `reporter`.addOnReportDrawnListener(this)
        if (!`reporter`.isFullyDrawnReported) {
            `reporter`.addReporter()
            val fullyReported = Ref.BooleanRef()
            this.`observer`.observeReads(this.`condition`, this.`reobserveFunction`) {
                `fullyReported`.element = this.`condition`()
            }
            if (`fullyReported`.element) {
                this.`observer`.clear(this.`condition`)
                if (!`reporter`.isFullyDrawnReported) {
                    `reporter`.removeReporter()
                }
                this.`observer`.clear()
                this.`observer`.stop()
            }
        }
    }

    public override fun invoke() {
        this.`observer`.clear()
        this.`observer`.stop()
    }

    private fun observeReporter(function: Function0<Boolean>) {
        val fullyReported = Ref.BooleanRef()
        this.`observer`.observeReads(function, this.`reobserveFunction`) {
            `fullyReported`.element = function()
        }
        if (`fullyReported`.element) {
            this.`observer`.clear(this.`condition`)
            if (!`reporter`.isFullyDrawnReported) {
                `reporter`.removeReporter()
            }
            this.`observer`.clear()
            this.`observer`.stop()
        }
    }
}
