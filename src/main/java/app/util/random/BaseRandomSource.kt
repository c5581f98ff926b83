package app.util.random

import java.util.Random

/**
 * A RandomSource that draws from the java.util.Random returned by random().
 */
abstract class BaseRandomSource : RandomSource() {
    abstract fun random(): Random

    override fun nextInt(): Int = random().nextInt()
}
