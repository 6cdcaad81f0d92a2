/*
 * Wraps a Runnable as a coroutine scheduler Task that keeps its submission time and context flag.
 * Running it just runs the block, and toString reports the block's class, address, time and
 * context.
 */
package unnamed

import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.scheduling.Task
import kotlinx.coroutines.scheduling.taskContextString

class RunnableTask(val block: Runnable, submissionTime: Long, taskContext: Boolean): Task(submissionTime, taskContext) {
    override fun run() {
        block.run()
    }

    override fun toString(): String {
        return "Task[${block.classSimpleName}@${block.hexAddress}, $submissionTime, ${taskContext.taskContextString()}]"
    }
}
