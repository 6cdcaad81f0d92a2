package unnamed

import androidx.compose.foundation.IndicationInstance
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.measurement.internal.zzfy

class ContentIndicationInstance : IndicationInstance, ValueSupplier {
    /**
     * Draws the content alone, so no indication is ever drawn over it.
     */
    override fun ContentDrawScope.drawIndication() {
        drawContent()
    }

    override fun get(): Any {
        // Touches zzfy so its static state is initialized before the value is read
        zzfy.a
        return zzpc.zzv().toInt()
    }

    companion object {
        /**
         * Two separate instances; they are never identical to each other.
         */
        val instance = ContentIndicationInstance()

        val altInstance = ContentIndicationInstance()
    }
}
