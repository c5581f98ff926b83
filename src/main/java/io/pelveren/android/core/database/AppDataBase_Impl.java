/*
 * Defines a Room database over thirteen SQLite tables and exposes nine DAO accessors. When the
 * framework opens the file, createOpenHelper wires a RoomOpenHelper delegate. On a new file the
 * delegate creates the tables, and on later opens it checks the stored schema against the expected
 * one. In every case onOpen then turns on foreign keys and starts the invalidation tracker. The
 * same thirteen table names appear in createInvalidationTracker, createAllTables, dropAllTables,
 * onValidateSchema and clearAllTables, so any table change has to be made in each of them. Each
 * DAO is built lazily, at most once per database object, under a lock on this instance.
 */
package io.pelveren.android.core.database;

import app.dao.BuddyDao;
import app.dao.BuddyDaoImpl;
import app.dao.ChildDao;
import app.dao.ChildDaoImpl;
import app.dao.DependencyDao;
import app.dao.DependencyDaoImpl;
import app.dao.GuardianDao;
import app.dao.GuardianDaoImpl;
import app.dao.KakaoContactDao;
import app.dao.KakaoContactDaoImpl;
import app.dao.PhoneBookDao;
import app.dao.PhoneBookDaoImpl;
import app.dao.StoreAppDaoImpl;
import app.dao.StoreAppInfoDao;
import app.dao.StoreBannerDao;
import app.dao.StoreBannerDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * The nine volatile fields cache DAO instances and stay null until the matching accessor first
 * runs. Volatile lets a thread that takes the unlocked fast path in an accessor see a fully
 * constructed DAO written by another thread.
 */
public final class AppDataBase_Impl extends AppDataBase {
  public volatile UserDao _userDao;

  public volatile ChildDao _childDao;

  public volatile GuardianDao _guardianDao;

  public volatile BuddyDao _buddyDao;

  public volatile DependencyDao _dependencyDao;

  public volatile KakaoContactDao _kakaoContactDao;

  public volatile PhoneBookDao _phoneBookDao;

  public volatile StoreBannerDao _storeBannerDao;

  public volatile StoreAppInfoDao _storeAppInfoDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
    // The tracker refers to tables by these exact strings, so they must match the names used in
    // createAllTables and in DAO queries. The order follows createAllTables, but nothing here
    // depends on it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTablesMap, "user","child","guardians","contacts","buddies","dependency","schedules","location","log_info","kakao_contacts","phone_book","store_banner","store_app");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) declares schema version 1. When the version stored in the file differs,
    // RoomOpenHelper migrates or rebuilds the tables instead of taking the create path.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        final SupportSQLiteDatabase _frameworkDb = _db;
        // The primary key id also gets the unique index index_user_id in the next statement.
        // onValidateSchema expects that index, so dropping it here alone would make validation
        // fail on the next open.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `user` (`email` TEXT, `device_id` TEXT, `device_type` TEXT, `push_id` TEXT, `registration_time` INTEGER NOT NULL, `last_accessed_time` INTEGER NOT NULL, `agreement_time` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `session_token` TEXT, `agreements` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `phone_number` TEXT, `profile_url` TEXT, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_id` ON `user` (`id`)");
        // The column registrationTime keeps this exact spelling in onValidateSchema, because
        // TableInfo compares column names as strings.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `child` (`device_id` TEXT, `model` TEXT, `version_name` TEXT, `version_code` INTEGER NOT NULL, `paired` INTEGER NOT NULL, `registrationTime` INTEGER NOT NULL, `credential` TEXT, `product_model` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `phone_number` TEXT, `profile_url` TEXT, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_child_id` ON `child` (`id`)");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `guardians` (`registered_time` INTEGER NOT NULL, `location_permission_requested` INTEGER NOT NULL, `legal_guardian` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `user_name` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `phone_number` TEXT, `profile_url` TEXT, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_guardians_id` ON `guardians` (`id`)");
        // child_id here is a nullable TEXT column with no REFERENCES clause, so deleting a child
        // leaves its contacts rows in place, unlike dependency and schedules.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`call_phone` INTEGER NOT NULL, `send_sms` INTEGER NOT NULL, `child_id` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `phone_number` TEXT, `profile_url` TEXT, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_id` ON `contacts` (`id`)");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `buddies` (`level` TEXT, `last_message_date` INTEGER NOT NULL, `callable` INTEGER NOT NULL, `photo` INTEGER NOT NULL, `registered_time` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `phone_number` TEXT, `profile_url` TEXT, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_buddies_id` ON `buddies` (`id`)");
        // While foreign keys are on, child_id must name an existing child.id, and deleting or
        // renumbering a child deletes or updates its rows. Example: if child 5 has rows (5, 9) and
        // (5, 12), deleting child 5 removes both rows.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `dependency` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `contact_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, FOREIGN KEY(`child_id`) REFERENCES `child`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The index is unique over the pair. A second insert of child 5 with contact 9 conflicts
        // under SQLite's default handling, while child 5 with contact 12 is accepted.
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dependency_child_id_contact_id` ON `dependency` (`child_id`, `contact_id`)");
        // _id is the row key, and id is an ordinary nullable TEXT column. child_id follows the
        // same cascade rules toward child.id as dependency does.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `schedules` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `child_id` TEXT, `name` TEXT, `day_of_week` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `safe_zone_id` TEXT, `safe_zone_name` TEXT, `last_updated` TEXT, `school_mode` INTEGER NOT NULL, `data_block_mode` INTEGER NOT NULL, FOREIGN KEY(`child_id`) REFERENCES `child`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // SQLite treats NULLs as distinct in a unique index. Any number of rows may have a null
        // id, but two rows cannot share the same non-null id.
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_schedules_id` ON `schedules` (`id`)");
        // time is the primary key, so a second row with the same time conflicts. date and location
        // are both NOT NULL.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `location` (`time` INTEGER NOT NULL, `date` TEXT NOT NULL, `location` TEXT NOT NULL, PRIMARY KEY(`time`))");
        // This index is not unique, even though time is already the key. onValidateSchema mirrors
        // that with false.
        _frameworkDb.execSQL("CREATE INDEX IF NOT EXISTS `index_location_time` ON `location` (`time`)");
        // id is declared last but is still an AUTOINCREMENT key. SQLite never reuses an id, even
        // after every row is deleted, because DELETE does not reset the sequence.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `log_info` (`log` TEXT NOT NULL, `time` INTEGER NOT NULL, `date` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Apart from the primary key on id, this table has no index.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `kakao_contacts` (`updatedTime` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `phone_number` TEXT, `profile_url` TEXT, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `phone_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phoneNumber` TEXT, `profileImgUrl` TEXT)");
        // The unique index spans all three columns, and NULLs count as distinct. Two rows with the
        // same name, phoneNumber and profileImgUrl conflict, but rows where any of the three is
        // null can repeat.
        _frameworkDb.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_phone_book_name_phoneNumber_profileImgUrl` ON `phone_book` (`name`, `phoneNumber`, `profileImgUrl`)");
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `store_banner` (`id` INTEGER NOT NULL, `link_type` TEXT, `link` TEXT, `image_url` TEXT, `regstered_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Eighteen columns with no index beyond the primary key. Only the INTEGER columns are NOT
        // NULL.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `store_app` (`id` INTEGER NOT NULL, `package_id` TEXT, `name` TEXT, `title` TEXT, `copyright` TEXT, `price` INTEGER NOT NULL, `description` TEXT, `grade` TEXT, `icon` TEXT, `downloadDesc` TEXT, `using_desc` TEXT, `category` TEXT, `support_min_version_code` INTEGER NOT NULL, `default_configuration_bits` INTEGER NOT NULL, `app_version` TEXT, `app_status` TEXT, `need_legal_auth` INTEGER NOT NULL, `images` TEXT, PRIMARY KEY(`id`))");
        // This single row holds the schema identity, and Room reads it back on later opens. INSERT
        // OR REPLACE keeps exactly one row however often this runs. The string inserted in the
        // next statement must stay equal to the first of the two strings passed to RoomOpenHelper
        // after this delegate.
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ec4e58f239fe7906a6dd00ab0a97b5e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        final SupportSQLiteDatabase _frameworkDb = _db;
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `user`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `child`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `guardians`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `contacts`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `buddies`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `dependency`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `schedules`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `location`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `log_info`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `kakao_contacts`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `phone_book`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `store_banner`");
        _frameworkDb.execSQL("DROP TABLE IF EXISTS `store_app`");
        final List<RoomDatabase.Callback> _callbacks = AppDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Registered callbacks have no work here; each one is only required to be non-null.
          for (RoomDatabase.Callback _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<RoomDatabase.Callback> _callbacks = AppDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Registered callbacks have no work here; each one is only required to be non-null.
          for (RoomDatabase.Callback _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first, so the tracker set up below and the callbacks already see
        // the open connection.
        AppDataBase_Impl.this.mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        final List<RoomDatabase.Callback> _callbacks = AppDataBase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Callbacks run last, after foreign keys and the tracker are in place. An exception from
          // one callback stops the callbacks after it.
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // g() rebuilds each table's expected description and compares it with what TableInfo.a reads
        // from _db. It returns false on the first table that differs, naming the table and its
        // model class and showing both forms. Tables after that one are not checked. Each column
        // entry has to agree with the CREATE statement in a(): the same name, the same declared
        // type, true exactly where the column is NOT NULL, and 1 in the fourth argument only on
        // the primary-key column. The HashMap capacity equals the column count, here 15.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(15);
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, 1));
        _columnsUser.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, 1));
        _columnsUser.put("push_id", new TableInfo.Column("push_id", "TEXT", false, 0, null, 1));
        _columnsUser.put("registration_time", new TableInfo.Column("registration_time", "INTEGER", true, 0, null, 1));
        _columnsUser.put("last_accessed_time", new TableInfo.Column("last_accessed_time", "INTEGER", true, 0, null, 1));
        _columnsUser.put("agreement_time", new TableInfo.Column("agreement_time", "INTEGER", true, 0, null, 1));
        _columnsUser.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, 1));
        _columnsUser.put("session_token", new TableInfo.Column("session_token", "TEXT", false, 0, null, 1));
        _columnsUser.put("agreements", new TableInfo.Column("agreements", "TEXT", false, 0, null, 1));
        // id is the only column with primary-key position 1, which matches PRIMARY KEY(`id`) in
        // createAllTables. A composite key would number its columns 1, 2 and so on.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
        _columnsUser.put("profile_url", new TableInfo.Column("profile_url", "TEXT", false, 0, null, 1));
        _columnsUser.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, 1));
        // The foreign-key set is empty because user has no REFERENCES clause. A foreign key added
        // only in createAllTables would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
        // true marks the index unique, as CREATE UNIQUE INDEX does. For multi-column indices the
        // list order also has to match.
        _indicesUser.add(new TableInfo.Index("index_user_id", true, Arrays.asList("id")));
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read queries _db for the named table's actual columns, foreign keys and
        // indices. A table that does not exist reads back with no columns, so it never equals the
        // expected info.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          // The message gives the table name, the model class in parentheses, then the Expected
          // and Found blocks one after the other.
          return new RoomOpenHelper.ValidationResult(false, "user(io.pelveren.android.core.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsChild = new HashMap<String, TableInfo.Column>(13);
        _columnsChild.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, 1));
        _columnsChild.put("model", new TableInfo.Column("model", "TEXT", false, 0, null, 1));
        _columnsChild.put("version_name", new TableInfo.Column("version_name", "TEXT", false, 0, null, 1));
        _columnsChild.put("version_code", new TableInfo.Column("version_code", "INTEGER", true, 0, null, 1));
        _columnsChild.put("paired", new TableInfo.Column("paired", "INTEGER", true, 0, null, 1));
        // registrationTime is keyed exactly as written in createAllTables, because the map keys
        // are compared as case-sensitive strings.
        _columnsChild.put("registrationTime", new TableInfo.Column("registrationTime", "INTEGER", true, 0, null, 1));
        _columnsChild.put("credential", new TableInfo.Column("credential", "TEXT", false, 0, null, 1));
        _columnsChild.put("product_model", new TableInfo.Column("product_model", "TEXT", false, 0, null, 1));
        _columnsChild.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChild.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsChild.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
        _columnsChild.put("profile_url", new TableInfo.Column("profile_url", "TEXT", false, 0, null, 1));
        _columnsChild.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, 1));
        // child declares no foreign keys of its own. The references to it are described under
        // dependency and schedules.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChild = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChild = new HashSet<TableInfo.Index>(1);
        _indicesChild.add(new TableInfo.Index("index_child_id", true, Arrays.asList("id")));
        final TableInfo _infoChild = new TableInfo("child", _columnsChild, _foreignKeysChild, _indicesChild);
        final TableInfo _existingChild = TableInfo.read(_db, "child");
        if (! _infoChild.equals(_existingChild)) {
          return new RoomOpenHelper.ValidationResult(false, "child(io.pelveren.android.core.model.Child).\n"
                  + " Expected:\n" + _infoChild + "\n"
                  + " Found:\n" + _existingChild);
        }
        // Here registered_time, location_permission_requested, legal_guardian, admin, id and
        // ordering are NOT NULL and marked true. The four TEXT columns may be null.
        final HashMap<String, TableInfo.Column> _columnsGuardians = new HashMap<String, TableInfo.Column>(10);
        _columnsGuardians.put("registered_time", new TableInfo.Column("registered_time", "INTEGER", true, 0, null, 1));
        _columnsGuardians.put("location_permission_requested", new TableInfo.Column("location_permission_requested", "INTEGER", true, 0, null, 1));
        _columnsGuardians.put("legal_guardian", new TableInfo.Column("legal_guardian", "INTEGER", true, 0, null, 1));
        _columnsGuardians.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, 1));
        _columnsGuardians.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, 1));
        _columnsGuardians.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGuardians.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsGuardians.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
        _columnsGuardians.put("profile_url", new TableInfo.Column("profile_url", "TEXT", false, 0, null, 1));
        _columnsGuardians.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGuardians = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGuardians = new HashSet<TableInfo.Index>(1);
        _indicesGuardians.add(new TableInfo.Index("index_guardians_id", true, Arrays.asList("id")));
        final TableInfo _infoGuardians = new TableInfo("guardians", _columnsGuardians, _foreignKeysGuardians, _indicesGuardians);
        final TableInfo _existingGuardians = TableInfo.read(_db, "guardians");
        if (! _infoGuardians.equals(_existingGuardians)) {
          return new RoomOpenHelper.ValidationResult(false, "guardians(io.pelveren.android.core.model.Guardian).\n"
                  + " Expected:\n" + _infoGuardians + "\n"
                  + " Found:\n" + _existingGuardians);
        }
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(8);
        _columnsContacts.put("call_phone", new TableInfo.Column("call_phone", "INTEGER", true, 0, null, 1));
        _columnsContacts.put("send_sms", new TableInfo.Column("send_sms", "INTEGER", true, 0, null, 1));
        // Nullable TEXT with no foreign key, matching the CREATE statement for contacts.
        _columnsContacts.put("child_id", new TableInfo.Column("child_id", "TEXT", false, 0, null, 1));
        _columnsContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsContacts.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
        _columnsContacts.put("profile_url", new TableInfo.Column("profile_url", "TEXT", false, 0, null, 1));
        _columnsContacts.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(1);
        _indicesContacts.add(new TableInfo.Index("index_contacts_id", true, Arrays.asList("id")));
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(io.pelveren.android.core.model.Contact).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        final HashMap<String, TableInfo.Column> _columnsBuddies = new HashMap<String, TableInfo.Column>(10);
        // level is the only nullable column besides the shared name, phone_number and profile_url.
        _columnsBuddies.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
        _columnsBuddies.put("last_message_date", new TableInfo.Column("last_message_date", "INTEGER", true, 0, null, 1));
        _columnsBuddies.put("callable", new TableInfo.Column("callable", "INTEGER", true, 0, null, 1));
        _columnsBuddies.put("photo", new TableInfo.Column("photo", "INTEGER", true, 0, null, 1));
        _columnsBuddies.put("registered_time", new TableInfo.Column("registered_time", "INTEGER", true, 0, null, 1));
        _columnsBuddies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBuddies.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBuddies.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
        _columnsBuddies.put("profile_url", new TableInfo.Column("profile_url", "TEXT", false, 0, null, 1));
        _columnsBuddies.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuddies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuddies = new HashSet<TableInfo.Index>(1);
        _indicesBuddies.add(new TableInfo.Index("index_buddies_id", true, Arrays.asList("id")));
        final TableInfo _infoBuddies = new TableInfo("buddies", _columnsBuddies, _foreignKeysBuddies, _indicesBuddies);
        final TableInfo _existingBuddies = TableInfo.read(_db, "buddies");
        if (! _infoBuddies.equals(_existingBuddies)) {
          return new RoomOpenHelper.ValidationResult(false, "buddies(io.pelveren.android.core.model.Buddy).\n"
                  + " Expected:\n" + _infoBuddies + "\n"
                  + " Found:\n" + _existingBuddies);
        }
        final HashMap<String, TableInfo.Column> _columnsDependency = new HashMap<String, TableInfo.Column>(4);
        // _id is the autoincrement key. child_id and contact_id are plain columns, and only the
        // index below makes their pairing unique.
        _columnsDependency.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsDependency.put("child_id", new TableInfo.Column("child_id", "INTEGER", true, 0, null, 1));
        _columnsDependency.put("contact_id", new TableInfo.Column("contact_id", "INTEGER", true, 0, null, 1));
        _columnsDependency.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDependency = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. Both actions are CASCADE, matching the
        // REFERENCES clause.
        _foreignKeysDependency.add(new TableInfo.ForeignKey("child", "CASCADE", "CASCADE", Arrays.asList("child_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDependency = new HashSet<TableInfo.Index>(1);
        // The column order child_id then contact_id has to match the CREATE UNIQUE INDEX
        // statement.
        _indicesDependency.add(new TableInfo.Index("index_dependency_child_id_contact_id", true, Arrays.asList("child_id","contact_id")));
        final TableInfo _infoDependency = new TableInfo("dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
        final TableInfo _existingDependency = TableInfo.read(_db, "dependency");
        if (! _infoDependency.equals(_existingDependency)) {
          return new RoomOpenHelper.ValidationResult(false, "dependency(io.pelveren.android.core.model.Dependency).\n"
                  + " Expected:\n" + _infoDependency + "\n"
                  + " Found:\n" + _existingDependency);
        }
        final HashMap<String, TableInfo.Column> _columnsSchedules = new HashMap<String, TableInfo.Column>(12);
        // Here the primary key is _id, while id is a nullable TEXT column. Swapping their flags in
        // either place makes validation fail.
        _columnsSchedules.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsSchedules.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsSchedules.put("child_id", new TableInfo.Column("child_id", "TEXT", false, 0, null, 1));
        _columnsSchedules.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSchedules.put("day_of_week", new TableInfo.Column("day_of_week", "TEXT", false, 0, null, 1));
        _columnsSchedules.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, 1));
        _columnsSchedules.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, 1));
        _columnsSchedules.put("safe_zone_id", new TableInfo.Column("safe_zone_id", "TEXT", false, 0, null, 1));
        _columnsSchedules.put("safe_zone_name", new TableInfo.Column("safe_zone_name", "TEXT", false, 0, null, 1));
        _columnsSchedules.put("last_updated", new TableInfo.Column("last_updated", "TEXT", false, 0, null, 1));
        _columnsSchedules.put("school_mode", new TableInfo.Column("school_mode", "INTEGER", true, 0, null, 1));
        _columnsSchedules.put("data_block_mode", new TableInfo.Column("data_block_mode", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchedules = new HashSet<TableInfo.ForeignKey>(1);
        // This is the same cascade rule as in dependency, with child_id pointing at child.id.
        _foreignKeysSchedules.add(new TableInfo.ForeignKey("child", "CASCADE", "CASCADE", Arrays.asList("child_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesSchedules = new HashSet<TableInfo.Index>(1);
        // The index is unique on the nullable TEXT id, not on the _id key.
        _indicesSchedules.add(new TableInfo.Index("index_schedules_id", true, Arrays.asList("id")));
        final TableInfo _infoSchedules = new TableInfo("schedules", _columnsSchedules, _foreignKeysSchedules, _indicesSchedules);
        final TableInfo _existingSchedules = TableInfo.read(_db, "schedules");
        if (! _infoSchedules.equals(_existingSchedules)) {
          return new RoomOpenHelper.ValidationResult(false, "schedules(io.pelveren.android.core.model.Schedule).\n"
                  + " Expected:\n" + _infoSchedules + "\n"
                  + " Found:\n" + _existingSchedules);
        }
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(3);
        // time is both the primary key and NOT NULL. date and location are NOT NULL as well, so
        // all three columns carry true.
        _columnsLocation.put("time", new TableInfo.Column("time", "INTEGER", true, 1, null, 1));
        _columnsLocation.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsLocation.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<TableInfo.Index>(1);
        // false because index_location_time was created without UNIQUE.
        _indicesLocation.add(new TableInfo.Index("index_location_time", false, Arrays.asList("time")));
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final TableInfo _existingLocation = TableInfo.read(_db, "location");
        if (! _infoLocation.equals(_existingLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "location(io.pelveren.android.core.model.AgentLocation).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsLogInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsLogInfo.put("log", new TableInfo.Column("log", "TEXT", true, 0, null, 1));
        _columnsLogInfo.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsLogInfo.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        // id comes last in the CREATE statement. TableInfo keys columns by name, so the order of
        // entries in this map does not matter.
        _columnsLogInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogInfo = new HashSet<TableInfo.ForeignKey>(0);
        // log_info has no indices, so the set read back from the database must be empty as well.
        final HashSet<TableInfo.Index> _indicesLogInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogInfo = new TableInfo("log_info", _columnsLogInfo, _foreignKeysLogInfo, _indicesLogInfo);
        final TableInfo _existingLogInfo = TableInfo.read(_db, "log_info");
        if (! _infoLogInfo.equals(_existingLogInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "log_info(io.pelveren.android.core.model.LogInfo).\n"
                  + " Expected:\n" + _infoLogInfo + "\n"
                  + " Found:\n" + _existingLogInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsKakaoContacts = new HashMap<String, TableInfo.Column>(6);
        _columnsKakaoContacts.put("updatedTime", new TableInfo.Column("updatedTime", "INTEGER", true, 0, null, 1));
        _columnsKakaoContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsKakaoContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsKakaoContacts.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, 1));
        _columnsKakaoContacts.put("profile_url", new TableInfo.Column("profile_url", "TEXT", false, 0, null, 1));
        _columnsKakaoContacts.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKakaoContacts = new HashSet<TableInfo.ForeignKey>(0);
        // kakao_contacts has no index besides its primary key, so this set also stays empty.
        final HashSet<TableInfo.Index> _indicesKakaoContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKakaoContacts = new TableInfo("kakao_contacts", _columnsKakaoContacts, _foreignKeysKakaoContacts, _indicesKakaoContacts);
        final TableInfo _existingKakaoContacts = TableInfo.read(_db, "kakao_contacts");
        if (! _infoKakaoContacts.equals(_existingKakaoContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "kakao_contacts(io.pelveren.android.core.model.KakaoContact).\n"
                  + " Expected:\n" + _infoKakaoContacts + "\n"
                  + " Found:\n" + _existingKakaoContacts);
        }
        final HashMap<String, TableInfo.Column> _columnsPhoneBook = new HashMap<String, TableInfo.Column>(4);
        // id is the autoincrement primary key. The three other columns are nullable TEXT.
        _columnsPhoneBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPhoneBook.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPhoneBook.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsPhoneBook.put("profileImgUrl", new TableInfo.Column("profileImgUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneBook = new HashSet<TableInfo.Index>(1);
        // The column order name, phoneNumber, profileImgUrl must match the CREATE UNIQUE INDEX
        // statement.
        _indicesPhoneBook.add(new TableInfo.Index("index_phone_book_name_phoneNumber_profileImgUrl", true, Arrays.asList("name","phoneNumber","profileImgUrl")));
        final TableInfo _infoPhoneBook = new TableInfo("phone_book", _columnsPhoneBook, _foreignKeysPhoneBook, _indicesPhoneBook);
        final TableInfo _existingPhoneBook = TableInfo.read(_db, "phone_book");
        if (! _infoPhoneBook.equals(_existingPhoneBook)) {
          return new RoomOpenHelper.ValidationResult(false, "phone_book(io.pelveren.android.core.model.contact.PhoneBook).\n"
                  + " Expected:\n" + _infoPhoneBook + "\n"
                  + " Found:\n" + _existingPhoneBook);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreBanner = new HashMap<String, TableInfo.Column>(5);
        _columnsStoreBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreBanner.put("link_type", new TableInfo.Column("link_type", "TEXT", false, 0, null, 1));
        _columnsStoreBanner.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsStoreBanner.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        // regstered_time is keyed exactly as written in createAllTables.
        _columnsStoreBanner.put("regstered_time", new TableInfo.Column("regstered_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreBanner = new TableInfo("store_banner", _columnsStoreBanner, _foreignKeysStoreBanner, _indicesStoreBanner);
        final TableInfo _existingStoreBanner = TableInfo.read(_db, "store_banner");
        if (! _infoStoreBanner.equals(_existingStoreBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "store_banner(io.pelveren.android.core.model.store.StoreBanner).\n"
                  + " Expected:\n" + _infoStoreBanner + "\n"
                  + " Found:\n" + _existingStoreBanner);
        }
        // Eighteen columns. id, price, support_min_version_code, default_configuration_bits and
        // need_legal_auth are NOT NULL, and every TEXT column is nullable.
        final HashMap<String, TableInfo.Column> _columnsStoreApp = new HashMap<String, TableInfo.Column>(18);
        _columnsStoreApp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStoreApp.put("package_id", new TableInfo.Column("package_id", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("copyright", new TableInfo.Column("copyright", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        _columnsStoreApp.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("downloadDesc", new TableInfo.Column("downloadDesc", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("using_desc", new TableInfo.Column("using_desc", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("support_min_version_code", new TableInfo.Column("support_min_version_code", "INTEGER", true, 0, null, 1));
        _columnsStoreApp.put("default_configuration_bits", new TableInfo.Column("default_configuration_bits", "INTEGER", true, 0, null, 1));
        _columnsStoreApp.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("app_status", new TableInfo.Column("app_status", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("need_legal_auth", new TableInfo.Column("need_legal_auth", "INTEGER", true, 0, null, 1));
        _columnsStoreApp.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreApp = new TableInfo("store_app", _columnsStoreApp, _foreignKeysStoreApp, _indicesStoreApp);
        final TableInfo _existingStoreApp = TableInfo.read(_db, "store_app");
        if (! _infoStoreApp.equals(_existingStoreApp)) {
          return new RoomOpenHelper.ValidationResult(false, "store_app(io.pelveren.android.core.model.store.StoreAppInfo).\n"
                  + " Expected:\n" + _infoStoreApp + "\n"
                  + " Found:\n" + _existingStoreApp);
        }
        // Reached only after all thirteen tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "2ec4e58f239fe7906a6dd00ab0a97b5e", "f7c98158da82cfd705c3d60249ff9751");
    final Context _context = config.context;
    final String _name = config.name;
    // Checked before the configuration is built. A missing context fails here with
    // IllegalArgumentException rather than deep inside the helper.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name is passed through unchanged, and a null name means an in-memory database for
    // SupportSQLiteOpenHelper. noBackupDirectory(false) keeps the file in the regular databases
    // directory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
    // The factory taken from config decides which concrete helper wraps the callback built above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Deferred foreign keys let the tables empty in any order inside the transaction.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Because of the deferred check, the delete order does not matter. By commit time, the
      // dependency and schedules rows that pointed at child are gone too, so the check passes.
      // This list must name every table, in step with createAllTables.
      for (String _table : new String[]{"user","child","guardians","contacts","buddies","dependency","schedules","location","log_info","kakao_contacts","phone_book","store_banner","store_app"}) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Without this call endTransaction rolls back. An exception from any DELETE therefore leaves
      // all tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or threw.
      super.endTransaction();
      // A full WAL checkpoint copies the committed deletions into the main database file. The
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller wrapped this call in its own
      // transaction, the file is left uncompacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space taken by the deleted rows is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public ChildDao childDao() {
    if (_childDao != null) {
      return _childDao;
    } else {
      synchronized(this) {
        if(_childDao == null) {
          _childDao = new ChildDaoImpl(this);
        }
        return _childDao;
      }
    }
  }

  @Override
  public GuardianDao guardianDao() {
    if (_guardianDao != null) {
      return _guardianDao;
    } else {
      synchronized(this) {
        if(_guardianDao == null) {
          _guardianDao = new GuardianDaoImpl(this);
        }
        return _guardianDao;
      }
    }
  }

  @Override
  public BuddyDao buddyDao() {
    if (_buddyDao != null) {
      return _buddyDao;
    } else {
      synchronized(this) {
        if(_buddyDao == null) {
          _buddyDao = new BuddyDaoImpl(this);
        }
        return _buddyDao;
      }
    }
  }

  @Override
  public DependencyDao dependencyDao() {
    if (_dependencyDao != null) {
      return _dependencyDao;
    } else {
      synchronized(this) {
        if(_dependencyDao == null) {
          _dependencyDao = new DependencyDaoImpl(this);
        }
        return _dependencyDao;
      }
    }
  }

  @Override
  public KakaoContactDao kakaoContactDao() {
    if (_kakaoContactDao != null) {
      return _kakaoContactDao;
    } else {
      synchronized(this) {
        if(_kakaoContactDao == null) {
          _kakaoContactDao = new KakaoContactDaoImpl(this);
        }
        return _kakaoContactDao;
      }
    }
  }

  @Override
  public PhoneBookDao phoneBookDao() {
    if (_phoneBookDao != null) {
      return _phoneBookDao;
    } else {
      synchronized(this) {
        if(_phoneBookDao == null) {
          _phoneBookDao = new PhoneBookDaoImpl(this);
        }
        return _phoneBookDao;
      }
    }
  }

  @Override
  public StoreBannerDao storeBannerDao() {
    if (_storeBannerDao != null) {
      return _storeBannerDao;
    } else {
      synchronized(this) {
        if(_storeBannerDao == null) {
          _storeBannerDao = new StoreBannerDaoImpl(this);
        }
        return _storeBannerDao;
      }
    }
  }

  @Override
  public StoreAppInfoDao storeAppInfoDao() {
    if (_storeAppInfoDao != null) {
      return _storeAppInfoDao;
    } else {
      synchronized(this) {
        if(_storeAppInfoDao == null) {
          _storeAppInfoDao = new StoreAppDaoImpl(this);
        }
        return _storeAppInfoDao;
      }
    }
  }
}
