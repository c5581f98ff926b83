package app.dao

import io.pelveren.android.core.model.User
import io.reactivex.Maybe

interface UserDao : BulkOperations<User>, AsyncBulkOperations<User>{

    fun getCount(): Int

    fun findByIdAsync(id: Long): Maybe<User>

}
