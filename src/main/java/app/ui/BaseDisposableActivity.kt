package app.ui

import e.i_2
import ma.a_2

abstract class BaseDisposableActivity : i_2() {
    val disposables = a_2(0)

    override fun onDestroy() {
        // Subscriptions are released before super.onDestroy, so none outlive the activity's
        // teardown.
        disposables.c()
        super.onDestroy()
    }

}
