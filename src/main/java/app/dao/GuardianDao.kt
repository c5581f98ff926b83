/*
 * Declares one operation that deletes every stored Guardian and returns an Int.
 */
package app.dao

import io.pelveren.android.core.model.Guardian

interface GuardianDao {

    fun deleteAll(): Int

}
