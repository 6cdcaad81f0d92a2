package unnamed

import android.text.StaticLayout

/**
 * StaticLayout.Builder.setJustificationMode exists only from API level 26 onward.
 */
fun setJustificationMode(builder: StaticLayout.Builder, justificationMode: Int) {
    builder.setJustificationMode(justificationMode)
}
