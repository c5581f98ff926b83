/*
 * Subclass of RequestViewModel that adds no members of its own.
 */
package app.shim

import app.store.RequestViewModel

class FacadeHolder: RequestViewModel()
