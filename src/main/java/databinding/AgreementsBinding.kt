package databinding

/** The guardian page's binding (fragment_store_legal_guardian_authentication). */
typealias AgreementsBinding = app.databinding.AgreementsBinding2
