/*
 * Declares one operation that deletes every stored contact of this type and returns an Int.
 */
package app.dao

import io.pelveren.android.core.model.KakaoContact

interface KakaoContactDao {

    fun deleteAll(): Int

}
