/*
 * Lets a channel-page navigation proceed only when the activity's available channels include the
 * requested name, and otherwise shows the kids-profile restriction error for that instruction.
 */
package com.valbelio.itvplayer.ui.main

class OpenChannelPageHandler(
    private val activity: MainActivity,
    private val instruction: NestedNavigationInstruction
) {
    suspend fun run() {
        // Callers must pass an OpenChannelPage instruction, because any other subtype makes this
        // cast throw.
        val name = (instruction as NestedNavigationInstruction.OpenChannelPage).name
        if (activity.availableChannelsContain(name)) {
            activity.cleanUpAndHandleNavigation(instruction)
        } else {
            activity.showErrorOnKidsProfileRestriction(instruction)
        }
    }
}
