// Stand-in for a task-completion object (finish(result)); hands on to Play services'
// TaskCompletionSource.
package tasks

import com.google.android.gms.tasks.TaskCompletionSource

class TaskState(private val source: TaskCompletionSource<Any?>) {
    fun finish(result: Any?) {
        source.setResult(result)
    }
}
