/*
 * Declares synchronous bulk inserts, from varargs or from a list, each returning a List of Long
 * values.
 */
package app.dao

interface BulkOperations<in T> {

    fun insertAll(vararg entity: T): List<Long>

    fun insertList(entities: List<T>): List<Long>

}
