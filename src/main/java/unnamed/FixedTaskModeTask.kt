package unnamed

/**
 * fixed task mode task
 */
class FixedTaskModeTask(override val taskMode: Int) : TaskModeTask {

    /**
     * Does nothing after a task; taskMode is a val, so the mode never changes.
     */
    override fun afterTask() {
    }
}
