package app.dao

import io.pelveren.android.core.model.KakaoContact

interface KakaoContactDao : BulkOperations<KakaoContact>, AsyncBulkOperations<KakaoContact>{

    fun getCount(): Int

}
