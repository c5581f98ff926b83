package app.session

import android.app.Application
import androidx.lifecycle.r_2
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
  lateinit var appToken : String
  var versionCode = 0
  lateinit var versionName : String
  lateinit var packageName : String
  lateinit var notification : RemoteSource
  private var currentUser : User? = null
  val user : User? get() {
    if (currentUser == null) {
      val repository = userRepository
      // 0L means no user, which setUser stores for null.
      val userId = ChildPrefs.instance.getLong("user.id", 0L)
      val maybe = repository.dao.findById(userId)
      val scheduler = gb.a_2.c
      Objects.requireNonNull(scheduler, "scheduler is null")
      val scheduledMaybe = va.d_2(maybe, scheduler)
      val wrappedMaybe = va.c_2(scheduledMaybe, qa.a_2.e)
      val observer = sa.c_2<User>()
      try {
        val parent = va.d_2.a_2(observer)
        observer.q = parent
        if (observer.r) {
          parent.dispose()
        }
        pa.b_2.f(parent.o, scheduler.b(va.d_2.b_2(parent, wrappedMaybe)))
      } catch (e: NullPointerException) {
        throw e
      } catch (e: Throwable) {
        y4.m_2.x(e)
        val npe = NullPointerException("subscribeActual failed")
        npe.initCause(e)
        throw npe
      }
      // The result is cached in currentUser; a null result stays uncached, so the next read
      // queries again.
      currentUser = observer.e() as User?
    }
    return currentUser
  }
  private val userRepository by lazy { RoomRepository(AppDataBase.getInstance(app).userDao()) }
  private val childRepository by lazy { ContactRepository(AppDataBase.getInstance(app).childDao()) }

  val currentChild : Child get() {
    val childId = touchChildId
    val single = childRepository.dao.findById(childId).k(gb.a_2.c)
    val observer = sa.c_2<Child>()
    single.a(observer)
    // A missing child makes this non-null cast throw.
    return observer.e() as Child
  }
  private val childIdData = r_2<Long>()
  /**
   * Each read pushes the stored id into childIdData, so observers see it.
   */
  val touchChildId : Long get() = ChildPrefs.instance.getChildId().also { childIdData.i(it) }
  val childIdLiveData : r_2<Long> get() {
    // Only a value that is already set gets refreshed from the preferences.
    if (childIdData.d() != null) childIdData.i(ChildPrefs.instance.getChildId())
    return childIdData
  }

  fun setChildId(value: Long) {
    ChildPrefs.instance.putLong("child.id", value).commit()
    childIdData.i(value)
  }

  fun setUser(value: User?) {
    ChildPrefs.instance.putLong("user.id", value?.id ?: 0L).commit()
    // A null user clears the token along with the id.
    ChildPrefs.instance.editor.putString("session.token", value?.sessionToken).commit()
    currentUser = value
  }
}
