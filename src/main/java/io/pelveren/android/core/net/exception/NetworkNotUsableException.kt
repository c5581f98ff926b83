/*
 * Subclass of IOException, not ApiException, so it carries no error code.
 */
package io.pelveren.android.core.net.exception

import java.io.IOException

class NetworkNotUsableException : IOException()
