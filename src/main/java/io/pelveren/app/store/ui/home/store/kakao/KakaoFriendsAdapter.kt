package io.pelveren.app.store.ui.home.store.kakao

/** The friends page's phone book adapter. */
typealias KakaoFriendsAdapter = kakao.PhoneBookAdapter
