/*
 * Routes callbacks by the fixed kind number set at construction, which is the only state an
 * instance holds. apply either wraps a throwable in a SynchronizationException and throws it, or
 * joins the first-column blobs of every cursor row into one byte array. accept logs either a fixed
 * message or the received throwable through Logger, or does nothing. extract turns a Context into
 * its target SDK version as a string.
 */
package app.store.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;

import app.logging.Logger;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.reactivex.functions.Consumer;

import io.pelveren.android.core.net.Data;

import java.util.ArrayList;
import java.util.List;

/**
 * One class stands in for several single-method handlers; each shared instance below is picked by
 * its kind number, and each is meant to be used only through the interface method its kind
 * handles. apply() serves datatransport's SQLiteEventStore.Function shape, which the library keeps
 * package-private, so it implements no interface.
 */
public final class ResultHandler implements
    Consumer,
    LibraryVersionComponent.VersionExtractor {

  public static final ResultHandler LOCK_TIMEOUT = new ResultHandler(1);
  public static final ResultHandler BLOB_JOINER = new ResultHandler(2);
  public static final ResultHandler BLOB_READER = new ResultHandler(3);
  public static final ResultHandler TOKEN_UPDATE = new ResultHandler(4);
  public static final ResultHandler LOG_ERROR = new ResultHandler(5);
  public static final ResultHandler LOG_ERROR_WITH_TRACE = new ResultHandler(6);
  public static final ResultHandler LOG_ERROR_CHECKED = new ResultHandler(7);
  public static final ResultHandler LOG_ERROR_CHECKED_RETRY = new ResultHandler(8);
  public static final ResultHandler PHONEBOOK_FAILED = new ResultHandler(9);
  public static final ResultHandler LOG_ERROR_QUIET = new ResultHandler(10);
  public static final ResultHandler IGNORE_ERROR = new ResultHandler(11);
  public static final ResultHandler PAIRING_ERROR = new ResultHandler(12);
  public static final ResultHandler MEMBER_INFO_ERROR = new ResultHandler(13);

  // Selects which of the handlers above this instance acts as
  public final int kind;

  /**
   * Any int is accepted, and a kind with no case of its own in apply or accept takes that method's
   * default branch.
   */
  public ResultHandler(int kind) {
    this.kind = kind;
  }

  public Object apply(Object o) {
    // Only kind 1 has its own case, so every other kind, including 2 and 3, joins blobs.
    switch (kind) {
      case 1: {
        // LOCK_TIMEOUT
        Throwable throwable = (Throwable) o;
        // This branch always throws and never returns, and the given throwable is kept as the
        // cause.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", throwable);
      }
      default: {
        // BLOB_JOINER, BLOB_READER
        Cursor cursor = (Cursor) o;
        // The blobs are gathered first because the size of the output is known only after every
        // row has been read.
        List<byte[]> blobs = new ArrayList<>();
        int totalBytes = 0;

        // Reading starts from the cursor's current position, and an empty cursor yields a
        // zero-length array.
        while (cursor.moveToNext()) {
          byte[] blob = cursor.getBlob(0);

          blobs.add(blob);
          // For example, rows holding 3 and 5 bytes make totalBytes 8.
          totalBytes += blob.length;
        }
        // Re-pack the records into a single byte array
        byte[] totalBlob = new byte[totalBytes];
        int offset = 0;

        for (int i = 0; i < blobs.size(); i++) {
          byte[] blob = blobs.get(i);

          // With blobs of 3 and 5 bytes, the first fills indexes 0 to 2, and the second starts at
          // offset 3 and fills indexes 3 to 7 of the 8-byte array.
          System.arraycopy(blob, 0, totalBlob, offset, blob.length);
          offset += blob.length;
        }

        return totalBlob;
      }
    }
  }

  @Override
  public void accept(Object o) {
    // Kinds 1, 2, 3 and 13 all reach the default branch, which casts its argument to Throwable.
    switch (kind) {
      case 4: {
        // TOKEN_UPDATE
        Data data = (Data) o;
        Logger.INSTANCE.info("update token");
        return;
      }
      case 5: {
        // LOG_ERROR
        Throwable throwable = (Throwable) o;
        // Unlike the other throwable cases, this one logs at debug level and uses a different
        // prefix.
        Logger.INSTANCE.debug("error : " + throwable);
        return;
      }
      case 6: {
        // LOG_ERROR_WITH_TRACE
        Throwable throwable = (Throwable) o;
        Logger.INSTANCE.info("error -> " + throwable);
        return;
      }
      case 7: {
        // LOG_ERROR_CHECKED
        Throwable throwable = (Throwable) o;
        Logger.INSTANCE.info("error -> " + throwable);
        return;
      }
      case 8: {
        // LOG_ERROR_CHECKED_RETRY
        Throwable throwable = (Throwable) o;
        Logger.INSTANCE.info("error -> " + throwable);
        return;
      }
      case 9: {
        // PHONEBOOK_FAILED
        Logger.INSTANCE.info("get phonebook failed");
        return;
      }
      case 10: {
        // LOG_ERROR_QUIET
        Throwable throwable = (Throwable) o;
        Logger.INSTANCE.info("error -> " + throwable);
        return;
      }
      case 11: {
        // IGNORE_ERROR
        return;
      }
      case 12: {
        // PAIRING_ERROR
        Throwable throwable = (Throwable) o;
        Logger.INSTANCE.info("error -> " + throwable);
        return;
      }
      default: {
        // MEMBER_INFO_ERROR
        Throwable throwable = (Throwable) o;
        Logger.INSTANCE.info("error -> " + throwable);
        return;
      }
    }
  }

  @Override
  public String extract(Object context) {

    // The argument must be a Context or the cast throws. A null ApplicationInfo yields an empty
    // string instead of a version number.
    ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
    return (applicationInfo != null) ? String.valueOf(applicationInfo.targetSdkVersion) : "";
  }
}
