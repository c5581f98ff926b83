/*
 * Adds nothing to RequestViewModel and inherits its behaviour unchanged.
 */
package login

import app.store.RequestViewModel

class SplashViewModel : RequestViewModel()
