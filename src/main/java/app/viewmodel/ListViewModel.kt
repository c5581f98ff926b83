/*
 * Empty RequestViewModel subclass; all its behaviour comes from RequestViewModel.
 */
package app.viewmodel

import app.store.RequestViewModel

class ListViewModel : RequestViewModel() {
}
