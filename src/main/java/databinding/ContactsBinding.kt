package databinding

/** The friends page's binding (fragment_kakao_friends). */
typealias ContactsBinding = app.databinding.ContactsBinding2
