/*
 * Returns the Random that RandomStorage's get supplies, once per call.
 */
package app.util.random

import java.util.Random

public class RandomHolder : BaseRandomSource() {

    private val implStorage: RandomStorage = RandomStorage()

    override fun random(): Random {
        return implStorage.get()
    }
}
