/*
 * Empty abstract parent that lets several response types share one supertype.
 */
package io.pelveren.android.core.net.response

abstract class BaseResponse
