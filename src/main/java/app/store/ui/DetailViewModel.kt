/*
 * Empty RequestViewModel subclass; all its behaviour comes from RequestViewModel.
 */
package app.store.ui

import app.store.RequestViewModel

class DetailViewModel : RequestViewModel() {
}
