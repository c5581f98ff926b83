/*
 * Declares asynchronous bulk insert, delete and update over any number of entities, with each
 * result delivered through an RxJava Single.
 */
package app.dao

import io.reactivex.Single

interface AsyncBulkOperations<in T> {

    fun insertAllAsync(vararg entity: T): Single<List<Long>>

    fun deleteAllAsync(vararg entity: T): Single<Int>

    fun updateAllAsync(vararg entity: T): Single<Int>

}
