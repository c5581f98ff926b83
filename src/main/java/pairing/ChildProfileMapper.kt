/*
 * Builds the child-update request once the photo upload step emits. It collects the id, the name,
 * the optional photo key and the optional certification number into a string map, then returns the
 * update call's Single.
 */
package pairing

import app.util.keymap.StringKeyMap
import io.pelveren.android.core.model.Child
import io.pelveren.android.core.net.Data
import io.pelveren.android.core.net.response.FileUploadResponse
import io.pelveren.android.core.net.retrofit.services.UserService
import io.reactivex.Single
import io.reactivex.functions.Function
import network.ServiceFactory

/**
 * Registers the newly paired child under the given name with the uploaded photo's key.
 */
internal class ChildProfileMapper(
  private val childId: Long,
  private val name: String,
  private val certNumber: String?
) : Function<Data<FileUploadResponse>, Single<Data<Child>>> {

  override fun apply(upload: Data<FileUploadResponse>): Single<Data<Child>> {
    val params = StringKeyMap()
    params.put("id", childId.toString())
    params.put("name", name)
    // An upload with no data or no file key leaves this field out, so no profile image is sent.
    upload.data?.fileKey?.let { params.put("profileImgUrl", it) }
    certNumber?.let { params.put("certNumber", it) }
    return ServiceFactory.create(UserService::class.java).updateChild(params)
  }
}
