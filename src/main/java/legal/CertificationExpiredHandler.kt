package legal

/** "Certification expired" dialog button: closes the legal pages (FragmentCloseHandler). */
typealias CertificationExpiredHandler = app.ui.listeners.FragmentCloseHandler
