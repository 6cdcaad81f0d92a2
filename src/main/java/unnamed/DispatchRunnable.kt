/*
 * Runs one of two jobs picked by kind: kind 0 passes the target to FirebaseMessaging.i, and any
 * other kind drains the queued commands of the target TextInputServiceAndroid into one keyboard
 * update. The queue is folded into two tri-state flags, restart and show, and a flag stays null if
 * no command touched it. The queue is then cleared, and the input method manager restarts input
 * either before or after showing or hiding the keyboard, depending on the restart flag.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.text.input.InputMethodManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.jvm.internal.Ref

class DispatchRunnable(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> FirebaseMessaging.i(target as FirebaseMessaging)
            else -> {
                // Any kind other than 0 assumes target is a TextInputServiceAndroid, and a target
                // of another type fails this cast.
                val imm: InputMethodManager = (target as TextInputServiceAndroid).b
                target.n = null
                val restartImmediatelyNext = Ref.ObjectRef<Boolean?>()
                val showKeyboardNext = Ref.ObjectRef<Boolean?>()

                val commands: MutableVector<TextInputServiceAndroid.a_2> = target.m
                val size = commands.size
                if (size > 0) {
                    val content = commands.content
                    var i = 0
                    do {
                        val command = content[i] as TextInputServiceAndroid.a_2
                        // Queued commands are told apart by their declaration order.
                        when (command.ordinal) {
                            0 -> {
                                restartImmediatelyNext.element = true
                                showKeyboardNext.element = true
                            }
                            1 -> {
                                restartImmediatelyNext.element = false
                                showKeyboardNext.element = false
                            }
                            // Ordinals 2 and 3 only set the show flag, to true just for
                            // ShowKeyboard, and they are skipped while an earlier ordinal 1 holds
                            // restart at false. Example: ordinals [1, 2] leave both flags false,
                            // so the keyboard is hidden and input is restarted afterwards.
                            2, 3 -> if (restartImmediatelyNext.element != false) {
                                showKeyboardNext.element = command === TextInputServiceAndroid.a_2.ShowKeyboard
                            }
                        }
                    } while (++i < size)
                }

                commands.clear()

                // Example: ordinals [0] set restart and show to true, so input is restarted first
                // and the keyboard shown after; an empty queue leaves both flags null and calls
                // nothing.
                if (restartImmediatelyNext.element == true) {
                    imm.restartInput()
                }


                val toggleKeyboard = showKeyboardNext.element

                if (toggleKeyboard != null) {
                    if (toggleKeyboard) {
                        imm.showSoftInput()
                    } else {
                        imm.hideSoftInput()
                    }
                }

                // Without an immediate restart, input is restarted after the keyboard has been toggled.
                if (restartImmediatelyNext.element == false) {
                    imm.restartInput()
                }
            }
        }
    }
}
