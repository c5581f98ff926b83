/*
 * Keeps the app's session state: the Application, build strings, the signed-in user and the
 * selected child, whose ids live in ChildPrefs. The user is cached after one blocking Room lookup
 * on the io scheduler, while currentChild queries again on every read. Setters commit the
 * preferences first, then post to the matching LiveData. app must be set before context or either
 * repository is first used.
 */
package app.session

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import io.reactivex.internal.observers.BlockingMultiObserver
import io.reactivex.schedulers.Schedulers
import io.pelveren.android.core.database.AppDataBase
import io.pelveren.android.core.model.Child
import io.pelveren.android.core.model.User
import java.util.Objects
import storage.prefs.ChildPrefs
import repository.ContactRepository
import repository.RoomRepository
import app.util.RemoteSource

object AppSession {

  lateinit var app : Application
  @JvmStatic var application : Application get() = app; set(value) { app = value }
  @JvmStatic val context : Context get() = app
  val deviceType : String get() = appToken
  lateinit var appToken : String
  var versionCode = 0
  lateinit var versionName : String
  lateinit var packageName : String
  @JvmStatic lateinit var notification : RemoteSource
  private var currentUser : User? = null
  val userLiveData = MutableLiveData<User?>()
  @JvmStatic var user : User? get() {
    if (currentUser == null) {
      val repository = userRepository
      // Id 0 is what the setter stores for a null user, and also what is read when no id was ever
      // stored.
      val userId = ChildPrefs.getInstance().getLong("user.id", 0L)
      val maybe = repository.dao.findById(userId)
      val scheduler = Schedulers.io()
      Objects.requireNonNull(scheduler, "scheduler is null")
      // onErrorComplete turns a failed lookup into an empty one, so blockingGet yields null; a
      // null result is not cached, so the next read queries again.
      currentUser = maybe.subscribeOn(scheduler).onErrorComplete().blockingGet()
    }
    return currentUser
  } set(value) {
    // A null user stores id 0 and a null token, which clears the stored session.
    ChildPrefs.getInstance().putLong("user.id", value?.id ?: 0L).commit()
    ChildPrefs.getInstance().editor.putString("session.token", value?.sessionToken).commit()
    currentUser = value
    // postValue delivers on the main thread later, so observers may see the change after this
    // setter returns.
    userLiveData.postValue(value)
  }
  private val userRepository by lazy { RoomRepository(AppDataBase.getInstance(app).userDao()) }
  private val childRepository by lazy { ContactRepository(AppDataBase.getInstance(app).childDao()) }

  @JvmStatic val currentChild : Child get() {
    // Reading through touchChildId also syncs childIdData with the stored id.
    val childId = touchChildId
    val single = childRepository.dao.findById(childId).subscribeOn(Schedulers.io())
    val observer = BlockingMultiObserver<Child>()
    single.subscribe(observer)
    // Blocks the caller until the io-scheduled lookup ends; a failed lookup surfaces as an
    // exception here.
    return observer.blockingGet() as Child
  }
  private val childIdData = MutableLiveData<Long>()
  /**
   * A read pushes the stored id into childIdData when it differs, so observers see it (and a child
   * observer that makes a request, read here by the interceptors, does not loop).
   */
  val touchChildId : Long get() = ChildPrefs.getInstance().childId.also { if (childIdData.value != it) childIdData.postValue(it) }
  val childIdLiveData : MutableLiveData<Long> get() {
    // Each read refreshes a differing value from the preferences, so observers get the current child.
    touchChildId
    return childIdData
  }

  @JvmStatic var childId : Long get() = ChildPrefs.getInstance().childId; set(value) {
    ChildPrefs.getInstance().putLong("child.id", value).commit()
    childIdData.postValue(value)
  }
}
