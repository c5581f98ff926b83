/*
 * Declares JsonMapper as a RequestViewModel that adds no members.
 */
package app.json

import app.store.RequestViewModel

class JsonMapper : RequestViewModel(
)
