/*
 * Abstract subclass of RequestViewModel that adds no members of its own.
 */
package kakao

import app.store.RequestViewModel

abstract class BaseBindingFragment : RequestViewModel() {

}
