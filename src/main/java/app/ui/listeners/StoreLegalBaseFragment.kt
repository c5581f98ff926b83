/*
 * A RequestViewModel subclass that declares no members of its own.
 */
package app.ui.listeners

import app.store.RequestViewModel

class StoreLegalBaseFragment() : RequestViewModel()
