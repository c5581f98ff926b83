package app.dao

import io.pelveren.android.core.model.Dependency

interface DependencyDao : BulkOperations<Dependency>, AsyncBulkOperations<Dependency>{

    fun getCount(): Int

}
