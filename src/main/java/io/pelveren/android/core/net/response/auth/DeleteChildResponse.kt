/*
 * Holds one Boolean flag that reads false until something sets it.
 */
package io.pelveren.android.core.net.response.auth

class DeleteChildResponse {
    var unPairingResult = false
}
