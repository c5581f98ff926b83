package app

/**
 * The session object under the short name that some screens import.
 */
typealias App = app.session.AppSession
