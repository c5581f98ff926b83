package app.dao

import io.pelveren.android.core.model.Guardian

interface GuardianDao : BulkOperations<Guardian>, AsyncBulkOperations<Guardian>{

    fun getCount(): Int

}
