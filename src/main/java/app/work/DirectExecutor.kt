/*
 * Runs each submitted Runnable at once on the calling thread, through one enum instance.
 */
package app.work

import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String {
        return "DirectExecutor"
    }
}
