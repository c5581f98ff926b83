package app.util

/** The error-code bus that LiveDataActivity observes (7001 logout, 7002 pairing). */
typealias ErrorReporter = app.event.ErrorReporter
