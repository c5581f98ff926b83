package app.init

import app.base.BaseApplication
import app.logging.Logger
import app.session.AppSession
import com.facebook.stetho.Stetho
import io.pelveren.android.core.database.AppDataBase

abstract class StoreApplication : BaseApplication() {
    override fun onCreate() {
        // The base class setup runs first, before any session state is filled in.
        super.onCreate()

        // Store the Application object when your app's process is created.
        AppSession.application = this

        // Init AppDataBase
        AppDataBase.init(this)

        // Package Name
        AppSession.packageName = packageName

        // Stetho
        Stetho.initializeWithDefaults(this)

        Logger.info("init firebase")
    }
}
