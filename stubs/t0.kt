// Stand-in for the shrunk DataStore types t0.*: the corruption exception and handler, the data
// migration, the updater that the caller hands in, and the update step that runs the migrations.
package t0

import java.io.IOException
import kotlin.coroutines.Continuation

/** The stored data is corrupt. */
class a(message: String) : IOException(message)

/** Handles corrupt data. */
interface b_2 {
    fun k(exception: a): Any?
}

/** Moves data from an older form. */
interface DataMigration {
    suspend fun shouldMigrate(currentData: Any?): Boolean

    suspend fun migrate(currentData: Any?): Any?

    suspend fun cleanUp()
}

/** Runs an update step on the stored data. */
interface d0_2 {
    suspend fun a(transform: g_2)
}

/**
 * The update step: applies, in order, each task of [tasks] that wants to migrate the data, and
 * queues that task's clean-up on [cleanups].
 */
class g_2(
    private val tasks: List<*>,
    private val cleanups: MutableList<suspend () -> Unit>,
    continuation: Continuation<*>?,
) {
    suspend operator fun invoke(data: Any?): Any? {
        var current = data
        for (task in tasks) {
            val migration = task as DataMigration
            if (migration.shouldMigrate(current)) {
                cleanups.add { migration.cleanUp() }
                current = migration.migrate(current)
            }
        }
        return current
    }
}
