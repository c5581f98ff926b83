package app.ui.login

/** The sign-up agreement list adapter. */
typealias LoginAgreementAdapter = login.AgreementAdapter
