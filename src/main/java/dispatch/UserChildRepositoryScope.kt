package dispatch

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Where the user and child repositories do their work: off the main thread.
 */
object UserChildRepositoryScope {
    val background: CoroutineContext = Dispatchers.IO
}
