/*
 * Sealed base type shared by the daily history entries Conversation and UtilitySetting.
 */
package io.pelveren.android.core.model.noti.daily

sealed class History
