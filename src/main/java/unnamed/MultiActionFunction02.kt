/*
 * Provides a no-argument function whose opcode picks what each invoke does, casting the captured
 * value to the type that opcode needs. Opcode 0 returns a DefaultDataSource factory and opcode 2
 * returns a process name. Opcodes 1 and 3, and any opcode above 3, perform an action and return
 * Unit. A captured value of the wrong type makes the cast throw ClassCastException.
 */
package unnamed

import androidx.media3.datasource.DefaultDataSource
import com.valbelio.itvplayer.exoplayer.builder.DataSourceFactoryCreator
import com.valbelio.itvplayer.registration.EmailEntryDestination
import com.valbelio.itvplayer.registration.signup.thankyou.ThankYouDestination
import com.valbelio.itvplayer.ui.common.mothers.MotherDialogFragment
import com.valbelio.itvplayer.ui.dialogs.genericdialog.GenericDialogFragment
import com.valbelio.itvplayer.ui.login.itvx.port.RegistrationDestinationState
import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.ProcessDetails

class MultiActionFunction02(val capturedValue: Any?, val opcode: Int) :
    kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? = when (opcode) {
        0 -> {
            val creator = capturedValue as DataSourceFactoryCreator
            DefaultDataSource.Factory(creator.context, creator.baseDataSourceFactory)
                .setTransferListener(creator.transferListener)
        }
        1 -> {
            val fragment: MotherDialogFragment = capturedValue as GenericDialogFragment
            fragment.onDialogTertiaryButtonClicked()
            Unit
        }
        // Reads e.value and casts it to ProcessDetails, so the function returns that process's
        // name.
        2 -> ((capturedValue as ProcessDataManagerImpl).e.value as ProcessDetails).processName
        3 -> {
            (capturedValue as RegistrationDestinationState).popBackStack(EmailEntryDestination)
            Unit
        }
        else -> {
            val function = capturedValue as Function2<Any?, Any?, Any?>
            function.invoke(ThankYouDestination, null)
            Unit
        }
    }
}
