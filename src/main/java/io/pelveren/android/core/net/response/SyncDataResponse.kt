/*
 * Adds no members to BaseResponse, so it carries only what BaseResponse declares.
 */
package io.pelveren.android.core.net.response

class SyncDataResponse : BaseResponse() {
}
