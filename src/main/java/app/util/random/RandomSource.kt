/*
 * Base type for sources of ints. Its companion, DefaultRandomSource, is itself a RandomSource that
 * forwards nextInt to one platform instance, created when the companion is first initialised.
 */
package app.util.random

import platform.RandomPlatform
import java.io.Serializable

abstract public class RandomSource() {
    public abstract fun nextInt(): Int

    public companion object DefaultRandomSource : RandomSource(), Serializable {

        public val platformRandom: RandomSource = RandomPlatform.current.createRandom()

        override fun nextInt(): Int {
            return platformRandom.nextInt()
        }
    }
}
