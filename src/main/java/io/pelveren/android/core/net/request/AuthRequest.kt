/*
 * Base class for account requests whose results arrive wrapped in Data; it hands subclasses the
 * AccountService through the inherited lookup by class.
 */
package io.pelveren.android.core.net.request

import base.ServiceRequest
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.retrofit.services.AccountService

abstract class AuthRequest<R> : ServiceRequest<AccountService, Data<R>>() {

    fun service(): AccountService {
        return super.service(AccountService::class.java)
    }
}
