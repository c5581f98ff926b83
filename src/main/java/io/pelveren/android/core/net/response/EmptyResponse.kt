package io.pelveren.android.core.net.response

/**
 * 결과 객체가 추가로 필요하지 않은 결과를 만든다.
 */
class EmptyResponse : BaseResponse()
