package io.pelveren.android.core.model.child

class ExtraSetting {

    // 자녀 휴대폰의 particular option들을 설정함.
    // particular option: 유해단어 필터링, 친구추가 금지, 카메라 금지, 사진 전송 금지, 사진 위치 정보 전송 금지, 착신 거부, 플레이스토어 앱 금지, 데이터 사용 금지
    // 하나의 Bit가 하나의 Particular Option에 매핑되며, toValue()로 각 Bit를 합한 Long 값을 만듦.
    // ex) 유해단어 필터링(0번 Bit)과 플레이스토어 앱 금지(6번 Bit)가 설정된 경우 Particular Option 값은
    // 2^0 + 2^6 = 65이다.
    var assultFiltering: Boolean = false
    var addingFriendsDisabled: Boolean = false
    var cameraDisabled: Boolean = false
    var sharingPhotoDisabled: Boolean = false
    var locationPhotoDisabled: Boolean = false
    var callRejection: Boolean = false
    var playstoreAppDisabled : Boolean = false
    var usingDataDisabled : Boolean = false

    // 각 Option의 Bit 위치
    private var ASSULT_FILTERING = 0
    /**
     * Positions must stay distinct and below 64. Adding in toValue() acts as an OR only when no
     * two options share a bit.
     */
    private val ADDING_FRIENDS_DISABLED = 1
    private val CAMERA_DISABLED = 2
    private val SHARING_PHOTO_DISABLED = 3
    private val LOCATION_PHOTO_DISABLED = 4
    private val CALL_REJECTION = 5
    private val PLAYSTORE_APP_DISABLED = 6
    private val USING_DATA_DISABLED =  7

    /**
     * Sums each enabled option's bit into one Long. No options gives 0, all eight give 255, and
     * the value always stays below 256.
     */
    fun toValue(): Long {

        var value: Long = 0
        value += toValue(assultFiltering, ASSULT_FILTERING)
        value += toValue(addingFriendsDisabled, ADDING_FRIENDS_DISABLED)
        value += toValue(cameraDisabled, CAMERA_DISABLED)
        value += toValue(sharingPhotoDisabled, SHARING_PHOTO_DISABLED)
        value += toValue(locationPhotoDisabled, LOCATION_PHOTO_DISABLED)
        value += toValue(callRejection, CALL_REJECTION)
        value += toValue(playstoreAppDisabled, PLAYSTORE_APP_DISABLED)
        value += toValue(usingDataDisabled, USING_DATA_DISABLED)


        return value
    }

    /**
     * Returns 2^bit for an enabled option and 0 otherwise. For example, bit 5 gives 32.
     */
    private fun toValue(enabled: Boolean, bit: Int): Long {
        return if (enabled) (1L shl bit) else 0
    }

}
