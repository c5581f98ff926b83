package app.base

import android.app.Application

/**
 * The project's Application base: StoreApplication extends it and overrides onCreate.
 */
abstract class BaseApplication : Application()
