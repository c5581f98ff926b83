/*
 * A RequestViewModel subclass that adds no members of its own.
 */
package pairing

import app.store.RequestViewModel

class StubViewModel: RequestViewModel()
