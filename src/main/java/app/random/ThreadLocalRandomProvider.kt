/*
 * Supplies the calling thread's own ThreadLocalRandom wherever a RandomProvider is expected.
 */
package app.random

import app.util.random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
