package app.viewmodel

import app.store.RequestViewModel

/**
 * The agreement page: its title and address, from the fragment's arguments.
 */
class WebViewModel : RequestViewModel() {
    var title: String? = null
    var url: String? = null
}
