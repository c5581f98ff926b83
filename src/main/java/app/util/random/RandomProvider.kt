package app.util.random

import java.util.Random

/**
 * A RandomSource that draws from the java.util.Random its subclass supplies.
 */
abstract class RandomProvider : RandomSource() {
    abstract fun getRandom(): Random

    override fun nextInt(): Int = getRandom().nextInt()
}
