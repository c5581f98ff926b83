package network

/** The runtime service factory under the name callers in this package import. */
typealias ApiServices = io.pelveren.android.core.net.retrofit.ServiceFactory
