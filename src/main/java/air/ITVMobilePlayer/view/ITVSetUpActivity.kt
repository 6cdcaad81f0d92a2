/*
 * Activity that only inflates the activity_itvset_up layout when created, with no further setup.
 */
package air.ITVMobilePlayer.view

import air.ITVMobilePlayer.R
import android.app.Activity
import android.os.Bundle

class ITVSetUpActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_itvset_up)

    }
}
