package app.session

/**
 * The second spelling of the session object that some screens import.
 */
typealias App = AppSession
