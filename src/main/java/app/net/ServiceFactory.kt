package app.net

/** The runtime service factory under the name callers in this package import. */
typealias ServiceFactory = io.pelveren.android.core.net.retrofit.ServiceFactory
