/*
 * HashMap with String keys whose addEntry puts a value and returns the same map, so calls can be
 * chained.
 */
package app.util.keymap

import java.util.HashMap

class StringKeyMap : HashMap<String, Any?>() {

  fun addEntry(key: String, value: Any?): StringKeyMap {
    put(key, value)
    return this
  }

}
