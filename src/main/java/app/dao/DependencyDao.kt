/*
 * Declares one operation that deletes every stored Dependency and returns an Int.
 */
package app.dao

import io.pelveren.android.core.model.Dependency

interface DependencyDao {

    fun deleteAll(): Int

}
