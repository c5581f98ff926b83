package platform

import app.util.random.RandomHolder
import app.util.random.RandomSource

/**
 * The platform hook that picks the default RandomSource.
 */
open class RandomPlatform {
    open fun createRandom(): RandomSource = RandomHolder()

    companion object {
        val current: RandomPlatform = RandomPlatform()
    }
}
