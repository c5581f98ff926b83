package app.repository

/** The store apps repository under the name this package's callers import. */
typealias AppRepository = repository.AppRepository
