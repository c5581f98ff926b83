package io.pelveren.android.core.database;

import app.dao.BuddyDao;
import dao.BuddyDaoImpl;
import app.dao.ChildDao;
import dao.ChildDaoImpl;
import app.dao.DependencyDao;
import dao.DependencyDaoImpl;
import app.dao.GuardianDao;
import dao.GuardianDaoImpl;
import app.dao.KakaoContactDao;
import dao.KakaoContactDaoImpl;
import app.dao.PhoneBookDao;
import dao.PhoneBookDaoImpl;
import app.dao.StoreAppDaoImpl;
import app.dao.StoreAppInfoDao;
import app.dao.StoreBannerDao;
import app.dao.StoreBannerDaoImpl;
import app.dao.UserDao;
import app.dao.UserDaoImpl;

import android.content.Context;

import f1.g_2;
import f1.i_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Database implementation that declares thirteen tables and builds their schema when the file is
 * created. It checks an existing file against that schema and hands out one DAO instance of each
 * type, created on first use.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Each DAO field is volatile, so the unlocked read in its getter sees either null or a fully
   * constructed DAO. The fields are filled only by their getters below.
   */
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
  public g_2 e() {
    // No shadow tables and no views are declared, so both maps start empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTablesMap = new HashMap<String, Set<String>>(0);
    // The table names match the thirteen tables created in a(). room_master_table is not listed. A
    // table added to a() belongs in this list as well.
    return new g_2(this, _shadowTablesMap, _viewTablesMap, "user","child","guardians","contacts","buddies","dependency","schedules","location","log_info","kakao_contacts","phone_book","store_banner","store_app");
  }

  @Override
  public j1.b_2 f(f1.a_2 config) {
    // The anonymous j_2.a_2 holds the schema steps: a() creates every table and index, b() drops
    // every table, d() prepares each opened connection, and g() compares the live schema with the
    // one declared here. Any change to a CREATE statement in a() needs the matching change in g().
    final f1.j_2 _openCallback = new f1.j_2(config, new f1.j_2.a_2(1) {
      @Override
      public void a(j1.a_2 _db) {
        // Each callback method casts _db to k1.a_2 to reach its field o. Any other j1.a_2
        // implementation throws ClassCastException here.
        final k1.a_2 _frameworkDb = (k1.a_2) _db;
        // Every statement uses IF NOT EXISTS, so running a() against a database that already holds
        // some of these tables or indexes does not fail. Each CREATE INDEX follows the CREATE
        // TABLE it depends on.
        _frameworkDb.o.execSQL("CREATE TABLE IF NOT EXISTS `user` (`email` TEXT, `device_id` TEXT, `device_type` TEXT, `push_id` TEXT, `registration_time` INTEGER NOT NULL, `last_accessed_time` INTEGER NOT NULL, `agreement_time` INTEGER NOT NULL, `version_code` INTEGER NOT NULL, `session_token` TEXT, `agreements` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `phone_number` TEXT, `profile_url` TEXT, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.o.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_id` ON `user` (`id`)");
        _frameworkDb.o.execSQL("CREATE TABLE IF NOT EXISTS `child` (`device_id` TEXT, `model` TEXT, `version_name` TEXT, `version_code` INTEGER NOT NULL, `paired` INTEGER NOT NULL, `registrationTime` INTEGER NOT NULL, `credential` TEXT, `product_model` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `phone_number` TEXT, `profile_url` TEXT, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.o.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_child_id` ON `child` (`id`)");
        _frameworkDb.o.execSQL("CREATE TABLE IF NOT EXISTS `guardians` (`registered_time` INTEGER NOT NULL, `location_permission_requested` INTEGER NOT NULL, `legal_guardian` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `user_name` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `phone_number` TEXT, `profile_url` TEXT, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.o.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_guardians_id` ON `guardians` (`id`)");
        _frameworkDb.o.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`call_phone` INTEGER NOT NULL, `send_sms` INTEGER NOT NULL, `child_id` TEXT, `id` INTEGER NOT NULL, `name` TEXT, `phone_number` TEXT, `profile_url` TEXT, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.o.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_id` ON `contacts` (`id`)");
        _frameworkDb.o.execSQL("CREATE TABLE IF NOT EXISTS `buddies` (`level` TEXT, `last_message_date` INTEGER NOT NULL, `callable` INTEGER NOT NULL, `photo` INTEGER NOT NULL, `registered_time` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `phone_number` TEXT, `profile_url` TEXT, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.o.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_buddies_id` ON `buddies` (`id`)");
        _frameworkDb.o.execSQL("CREATE TABLE IF NOT EXISTS `dependency` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `child_id` INTEGER NOT NULL, `contact_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, FOREIGN KEY(`child_id`) REFERENCES `child`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _frameworkDb.o.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dependency_child_id_contact_id` ON `dependency` (`child_id`, `contact_id`)");
        // `child_id` is declared TEXT here while `child`.`id` is INTEGER. The cascade actions
        // follow SQLite's comparison of the two values. `id` is nullable, so the unique index on
        // it still admits several rows with a NULL id.
        _frameworkDb.o.execSQL("CREATE TABLE IF NOT EXISTS `schedules` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `child_id` TEXT, `name` TEXT, `day_of_week` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `safe_zone_id` TEXT, `safe_zone_name` TEXT, `last_updated` TEXT, `school_mode` INTEGER NOT NULL, `data_block_mode` INTEGER NOT NULL, FOREIGN KEY(`child_id`) REFERENCES `child`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _frameworkDb.o.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_schedules_id` ON `schedules` (`id`)");
        // `time` is the primary key, so two locations with the same time value conflict. The
        // separate index on `time` is not unique, and g() expects it that way through the false in
        // its d_2 entry.
        _frameworkDb.o.execSQL("CREATE TABLE IF NOT EXISTS `location` (`time` INTEGER NOT NULL, `date` TEXT NOT NULL, `location` TEXT NOT NULL, PRIMARY KEY(`time`))");
        _frameworkDb.o.execSQL("CREATE INDEX IF NOT EXISTS `index_location_time` ON `location` (`time`)");
        // `id` uses AUTOINCREMENT, so SQLite never reuses the id of a deleted row for a new one.
        _frameworkDb.o.execSQL("CREATE TABLE IF NOT EXISTS `log_info` (`log` TEXT NOT NULL, `time` INTEGER NOT NULL, `date` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _frameworkDb.o.execSQL("CREATE TABLE IF NOT EXISTS `kakao_contacts` (`updatedTime` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `phone_number` TEXT, `profile_url` TEXT, `ordering` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.o.execSQL("CREATE TABLE IF NOT EXISTS `phone_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `phoneNumber` TEXT, `profileImgUrl` TEXT)");
        // The unique index spans all three columns, so two rows clash only when name, phoneNumber
        // and profileImgUrl are all equal. SQLite treats NULLs in a unique index as distinct. Rows
        // where any of the three is NULL are therefore never rejected as duplicates.
        _frameworkDb.o.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_phone_book_name_phoneNumber_profileImgUrl` ON `phone_book` (`name`, `phoneNumber`, `profileImgUrl`)");
        _frameworkDb.o.execSQL("CREATE TABLE IF NOT EXISTS `store_banner` (`id` INTEGER NOT NULL, `link_type` TEXT, `link` TEXT, `image_url` TEXT, `regstered_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _frameworkDb.o.execSQL("CREATE TABLE IF NOT EXISTS `store_app` (`id` INTEGER NOT NULL, `package_id` TEXT, `name` TEXT, `title` TEXT, `copyright` TEXT, `price` INTEGER NOT NULL, `description` TEXT, `grade` TEXT, `icon` TEXT, `downloadDesc` TEXT, `using_desc` TEXT, `category` TEXT, `support_min_version_code` INTEGER NOT NULL, `default_configuration_bits` INTEGER NOT NULL, `app_version` TEXT, `app_status` TEXT, `need_legal_auth` INTEGER NOT NULL, `images` TEXT, PRIMARY KEY(`id`))");
        // CREATE TABLE IF NOT EXISTS leaves an existing room_master_table and its row untouched.
        // The insert below then overwrites that row.
        _frameworkDb.o.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps room_master_table at one row however often
        // a() runs. The identity_hash written here is the same string passed to j_2 right after
        // the callback below. When the schema changes, both copies have to change together.
        _frameworkDb.o.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ec4e58f239fe7906a6dd00ab0a97b5e')");
      }

      @Override
      public void b(j1.a_2 _db) {
        final k1.a_2 _frameworkDb = (k1.a_2) _db;
        // b() drops all thirteen tables listed in e(). It leaves room_master_table in place, and
        // a() overwrites that table's single row.
        _frameworkDb.o.execSQL("DROP TABLE IF EXISTS `user`");
        _frameworkDb.o.execSQL("DROP TABLE IF EXISTS `child`");
        _frameworkDb.o.execSQL("DROP TABLE IF EXISTS `guardians`");
        _frameworkDb.o.execSQL("DROP TABLE IF EXISTS `contacts`");
        _frameworkDb.o.execSQL("DROP TABLE IF EXISTS `buddies`");
        _frameworkDb.o.execSQL("DROP TABLE IF EXISTS `dependency`");
        _frameworkDb.o.execSQL("DROP TABLE IF EXISTS `schedules`");
        _frameworkDb.o.execSQL("DROP TABLE IF EXISTS `location`");
        _frameworkDb.o.execSQL("DROP TABLE IF EXISTS `log_info`");
        _frameworkDb.o.execSQL("DROP TABLE IF EXISTS `kakao_contacts`");
        _frameworkDb.o.execSQL("DROP TABLE IF EXISTS `phone_book`");
        _frameworkDb.o.execSQL("DROP TABLE IF EXISTS `store_banner`");
        _frameworkDb.o.execSQL("DROP TABLE IF EXISTS `store_app`");
        final List<i_2.b_2> _callbacks = AppDataBase_Impl.this.h;
        if (_callbacks != null) {
          // Registered callbacks have no work here; each one is only required to be non-null.
          for (i_2.b_2 _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      // c() does no schema work and touches only the callback list.
      @Override
      public void c(j1.a_2 _db) {
        final List<i_2.b_2> _callbacks = AppDataBase_Impl.this.h;
        if (_callbacks != null) {
          // Registered callbacks have no work here; each one is only required to be non-null.
          for (i_2.b_2 _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void d(j1.a_2 _db) {
        AppDataBase_Impl.this.a = _db;
        ((k1.a_2) _db).o.execSQL("PRAGMA foreign_keys = ON");
        AppDataBase_Impl.this.i(_db);
        final List<i_2.b_2> _callbacks = AppDataBase_Impl.this.h;
        if (_callbacks != null) {
          for (i_2.b_2 _callback : _callbacks) {
            _callback.a(_db);
          }
        }
      }

      @Override
      public void f(j1.a_2 _db) {
        h1.b_2.a(_db);
      }

      @Override
      public f1.j_2.b_2 g(j1.a_2 _db) {
        // g() rebuilds each table's expected description and compares it with what h1.c_2.a reads
        // from _db. It returns false on the first table that differs, naming the table and its
        // model class and showing both forms. Tables after that one are not checked. Each column
        // entry has to agree with the CREATE statement in a(): the same name, the same declared
        // type, true exactly where the column is NOT NULL, and 1 in the fourth argument only on
        // the primary-key column. The HashMap capacity equals the column count, here 15.
        final HashMap<String, h1.c_2.a_2> _columnsUser = new HashMap<String, h1.c_2.a_2>(15);
        _columnsUser.put("email", new h1.c_2.a_2("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("device_id", new h1.c_2.a_2("device_id", "TEXT", false, 0, null, 1));
        _columnsUser.put("device_type", new h1.c_2.a_2("device_type", "TEXT", false, 0, null, 1));
        _columnsUser.put("push_id", new h1.c_2.a_2("push_id", "TEXT", false, 0, null, 1));
        _columnsUser.put("registration_time", new h1.c_2.a_2("registration_time", "INTEGER", true, 0, null, 1));
        _columnsUser.put("last_accessed_time", new h1.c_2.a_2("last_accessed_time", "INTEGER", true, 0, null, 1));
        _columnsUser.put("agreement_time", new h1.c_2.a_2("agreement_time", "INTEGER", true, 0, null, 1));
        _columnsUser.put("version_code", new h1.c_2.a_2("version_code", "INTEGER", true, 0, null, 1));
        _columnsUser.put("session_token", new h1.c_2.a_2("session_token", "TEXT", false, 0, null, 1));
        _columnsUser.put("agreements", new h1.c_2.a_2("agreements", "TEXT", false, 0, null, 1));
        _columnsUser.put("id", new h1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("name", new h1.c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("phone_number", new h1.c_2.a_2("phone_number", "TEXT", false, 0, null, 1));
        _columnsUser.put("profile_url", new h1.c_2.a_2("profile_url", "TEXT", false, 0, null, 1));
        _columnsUser.put("ordering", new h1.c_2.a_2("ordering", "INTEGER", true, 0, null, 1));
        final HashSet<h1.c_2.b_2> _foreignKeysUser = new HashSet<h1.c_2.b_2>(0);
        final HashSet<h1.c_2.d_2> _indicesUser = new HashSet<h1.c_2.d_2>(1);
        _indicesUser.add(new h1.c_2.d_2("index_user_id", true, Arrays.asList("id")));
        final h1.c_2 _infoUser = new h1.c_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final h1.c_2 _existingUser = h1.c_2.a(_db, "user");
        // Any difference in columns, foreign keys or indices fails the check. This includes an
        // index that exists in the database but is not declared in _indicesUser.
        if (! _infoUser.equals(_existingUser)) {
          return new f1.j_2.b_2(false, "user(io.pelveren.android.core.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, h1.c_2.a_2> _columnsChild = new HashMap<String, h1.c_2.a_2>(13);
        _columnsChild.put("device_id", new h1.c_2.a_2("device_id", "TEXT", false, 0, null, 1));
        _columnsChild.put("model", new h1.c_2.a_2("model", "TEXT", false, 0, null, 1));
        _columnsChild.put("version_name", new h1.c_2.a_2("version_name", "TEXT", false, 0, null, 1));
        _columnsChild.put("version_code", new h1.c_2.a_2("version_code", "INTEGER", true, 0, null, 1));
        _columnsChild.put("paired", new h1.c_2.a_2("paired", "INTEGER", true, 0, null, 1));
        _columnsChild.put("registrationTime", new h1.c_2.a_2("registrationTime", "INTEGER", true, 0, null, 1));
        _columnsChild.put("credential", new h1.c_2.a_2("credential", "TEXT", false, 0, null, 1));
        _columnsChild.put("product_model", new h1.c_2.a_2("product_model", "TEXT", false, 0, null, 1));
        _columnsChild.put("id", new h1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsChild.put("name", new h1.c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsChild.put("phone_number", new h1.c_2.a_2("phone_number", "TEXT", false, 0, null, 1));
        _columnsChild.put("profile_url", new h1.c_2.a_2("profile_url", "TEXT", false, 0, null, 1));
        _columnsChild.put("ordering", new h1.c_2.a_2("ordering", "INTEGER", true, 0, null, 1));
        final HashSet<h1.c_2.b_2> _foreignKeysChild = new HashSet<h1.c_2.b_2>(0);
        final HashSet<h1.c_2.d_2> _indicesChild = new HashSet<h1.c_2.d_2>(1);
        _indicesChild.add(new h1.c_2.d_2("index_child_id", true, Arrays.asList("id")));
        final h1.c_2 _infoChild = new h1.c_2("child", _columnsChild, _foreignKeysChild, _indicesChild);
        final h1.c_2 _existingChild = h1.c_2.a(_db, "child");
        if (! _infoChild.equals(_existingChild)) {
          return new f1.j_2.b_2(false, "child(io.pelveren.android.core.model.Child).\n"
                  + " Expected:\n" + _infoChild + "\n"
                  + " Found:\n" + _existingChild);
        }
        final HashMap<String, h1.c_2.a_2> _columnsGuardians = new HashMap<String, h1.c_2.a_2>(10);
        _columnsGuardians.put("registered_time", new h1.c_2.a_2("registered_time", "INTEGER", true, 0, null, 1));
        _columnsGuardians.put("location_permission_requested", new h1.c_2.a_2("location_permission_requested", "INTEGER", true, 0, null, 1));
        _columnsGuardians.put("legal_guardian", new h1.c_2.a_2("legal_guardian", "INTEGER", true, 0, null, 1));
        _columnsGuardians.put("admin", new h1.c_2.a_2("admin", "INTEGER", true, 0, null, 1));
        _columnsGuardians.put("user_name", new h1.c_2.a_2("user_name", "TEXT", false, 0, null, 1));
        _columnsGuardians.put("id", new h1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsGuardians.put("name", new h1.c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsGuardians.put("phone_number", new h1.c_2.a_2("phone_number", "TEXT", false, 0, null, 1));
        _columnsGuardians.put("profile_url", new h1.c_2.a_2("profile_url", "TEXT", false, 0, null, 1));
        _columnsGuardians.put("ordering", new h1.c_2.a_2("ordering", "INTEGER", true, 0, null, 1));
        final HashSet<h1.c_2.b_2> _foreignKeysGuardians = new HashSet<h1.c_2.b_2>(0);
        final HashSet<h1.c_2.d_2> _indicesGuardians = new HashSet<h1.c_2.d_2>(1);
        _indicesGuardians.add(new h1.c_2.d_2("index_guardians_id", true, Arrays.asList("id")));
        final h1.c_2 _infoGuardians = new h1.c_2("guardians", _columnsGuardians, _foreignKeysGuardians, _indicesGuardians);
        final h1.c_2 _existingGuardians = h1.c_2.a(_db, "guardians");
        if (! _infoGuardians.equals(_existingGuardians)) {
          return new f1.j_2.b_2(false, "guardians(io.pelveren.android.core.model.Guardian).\n"
                  + " Expected:\n" + _infoGuardians + "\n"
                  + " Found:\n" + _existingGuardians);
        }
        final HashMap<String, h1.c_2.a_2> _columnsContacts = new HashMap<String, h1.c_2.a_2>(8);
        _columnsContacts.put("call_phone", new h1.c_2.a_2("call_phone", "INTEGER", true, 0, null, 1));
        _columnsContacts.put("send_sms", new h1.c_2.a_2("send_sms", "INTEGER", true, 0, null, 1));
        _columnsContacts.put("child_id", new h1.c_2.a_2("child_id", "TEXT", false, 0, null, 1));
        _columnsContacts.put("id", new h1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsContacts.put("name", new h1.c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsContacts.put("phone_number", new h1.c_2.a_2("phone_number", "TEXT", false, 0, null, 1));
        _columnsContacts.put("profile_url", new h1.c_2.a_2("profile_url", "TEXT", false, 0, null, 1));
        _columnsContacts.put("ordering", new h1.c_2.a_2("ordering", "INTEGER", true, 0, null, 1));
        final HashSet<h1.c_2.b_2> _foreignKeysContacts = new HashSet<h1.c_2.b_2>(0);
        final HashSet<h1.c_2.d_2> _indicesContacts = new HashSet<h1.c_2.d_2>(1);
        _indicesContacts.add(new h1.c_2.d_2("index_contacts_id", true, Arrays.asList("id")));
        final h1.c_2 _infoContacts = new h1.c_2("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final h1.c_2 _existingContacts = h1.c_2.a(_db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          return new f1.j_2.b_2(false, "contacts(io.pelveren.android.core.model.Contact).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        final HashMap<String, h1.c_2.a_2> _columnsBuddies = new HashMap<String, h1.c_2.a_2>(10);
        _columnsBuddies.put("level", new h1.c_2.a_2("level", "TEXT", false, 0, null, 1));
        _columnsBuddies.put("last_message_date", new h1.c_2.a_2("last_message_date", "INTEGER", true, 0, null, 1));
        _columnsBuddies.put("callable", new h1.c_2.a_2("callable", "INTEGER", true, 0, null, 1));
        _columnsBuddies.put("photo", new h1.c_2.a_2("photo", "INTEGER", true, 0, null, 1));
        _columnsBuddies.put("registered_time", new h1.c_2.a_2("registered_time", "INTEGER", true, 0, null, 1));
        _columnsBuddies.put("id", new h1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsBuddies.put("name", new h1.c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsBuddies.put("phone_number", new h1.c_2.a_2("phone_number", "TEXT", false, 0, null, 1));
        _columnsBuddies.put("profile_url", new h1.c_2.a_2("profile_url", "TEXT", false, 0, null, 1));
        _columnsBuddies.put("ordering", new h1.c_2.a_2("ordering", "INTEGER", true, 0, null, 1));
        final HashSet<h1.c_2.b_2> _foreignKeysBuddies = new HashSet<h1.c_2.b_2>(0);
        final HashSet<h1.c_2.d_2> _indicesBuddies = new HashSet<h1.c_2.d_2>(1);
        _indicesBuddies.add(new h1.c_2.d_2("index_buddies_id", true, Arrays.asList("id")));
        final h1.c_2 _infoBuddies = new h1.c_2("buddies", _columnsBuddies, _foreignKeysBuddies, _indicesBuddies);
        final h1.c_2 _existingBuddies = h1.c_2.a(_db, "buddies");
        if (! _infoBuddies.equals(_existingBuddies)) {
          return new f1.j_2.b_2(false, "buddies(io.pelveren.android.core.model.Buddy).\n"
                  + " Expected:\n" + _infoBuddies + "\n"
                  + " Found:\n" + _existingBuddies);
        }
        final HashMap<String, h1.c_2.a_2> _columnsDependency = new HashMap<String, h1.c_2.a_2>(4);
        _columnsDependency.put("_id", new h1.c_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsDependency.put("child_id", new h1.c_2.a_2("child_id", "INTEGER", true, 0, null, 1));
        _columnsDependency.put("contact_id", new h1.c_2.a_2("contact_id", "INTEGER", true, 0, null, 1));
        _columnsDependency.put("type", new h1.c_2.a_2("type", "INTEGER", true, 0, null, 1));
        final HashSet<h1.c_2.b_2> _foreignKeysDependency = new HashSet<h1.c_2.b_2>(1);
        // This entry mirrors the FOREIGN KEY clause of `dependency` in a(): child_id references
        // child.id with CASCADE for both update and delete. If that clause changes, the entry must
        // change with it, or g() reports a mismatch.
        _foreignKeysDependency.add(new h1.c_2.b_2("child", "CASCADE", "CASCADE", Arrays.asList("child_id"), Arrays.asList("id")));
        final HashSet<h1.c_2.d_2> _indicesDependency = new HashSet<h1.c_2.d_2>(1);
        _indicesDependency.add(new h1.c_2.d_2("index_dependency_child_id_contact_id", true, Arrays.asList("child_id","contact_id")));
        final h1.c_2 _infoDependency = new h1.c_2("dependency", _columnsDependency, _foreignKeysDependency, _indicesDependency);
        final h1.c_2 _existingDependency = h1.c_2.a(_db, "dependency");
        if (! _infoDependency.equals(_existingDependency)) {
          return new f1.j_2.b_2(false, "dependency(io.pelveren.android.core.model.Dependency).\n"
                  + " Expected:\n" + _infoDependency + "\n"
                  + " Found:\n" + _existingDependency);
        }
        final HashMap<String, h1.c_2.a_2> _columnsSchedules = new HashMap<String, h1.c_2.a_2>(12);
        _columnsSchedules.put("_id", new h1.c_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsSchedules.put("id", new h1.c_2.a_2("id", "TEXT", false, 0, null, 1));
        _columnsSchedules.put("child_id", new h1.c_2.a_2("child_id", "TEXT", false, 0, null, 1));
        _columnsSchedules.put("name", new h1.c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsSchedules.put("day_of_week", new h1.c_2.a_2("day_of_week", "TEXT", false, 0, null, 1));
        _columnsSchedules.put("start_time", new h1.c_2.a_2("start_time", "INTEGER", true, 0, null, 1));
        _columnsSchedules.put("end_time", new h1.c_2.a_2("end_time", "INTEGER", true, 0, null, 1));
        _columnsSchedules.put("safe_zone_id", new h1.c_2.a_2("safe_zone_id", "TEXT", false, 0, null, 1));
        _columnsSchedules.put("safe_zone_name", new h1.c_2.a_2("safe_zone_name", "TEXT", false, 0, null, 1));
        _columnsSchedules.put("last_updated", new h1.c_2.a_2("last_updated", "TEXT", false, 0, null, 1));
        _columnsSchedules.put("school_mode", new h1.c_2.a_2("school_mode", "INTEGER", true, 0, null, 1));
        _columnsSchedules.put("data_block_mode", new h1.c_2.a_2("data_block_mode", "INTEGER", true, 0, null, 1));
        final HashSet<h1.c_2.b_2> _foreignKeysSchedules = new HashSet<h1.c_2.b_2>(1);
        // Same foreign key as on `dependency`: schedules.child_id references child.id with CASCADE
        // on update and on delete.
        _foreignKeysSchedules.add(new h1.c_2.b_2("child", "CASCADE", "CASCADE", Arrays.asList("child_id"), Arrays.asList("id")));
        final HashSet<h1.c_2.d_2> _indicesSchedules = new HashSet<h1.c_2.d_2>(1);
        _indicesSchedules.add(new h1.c_2.d_2("index_schedules_id", true, Arrays.asList("id")));
        final h1.c_2 _infoSchedules = new h1.c_2("schedules", _columnsSchedules, _foreignKeysSchedules, _indicesSchedules);
        final h1.c_2 _existingSchedules = h1.c_2.a(_db, "schedules");
        if (! _infoSchedules.equals(_existingSchedules)) {
          return new f1.j_2.b_2(false, "schedules(io.pelveren.android.core.model.Schedule).\n"
                  + " Expected:\n" + _infoSchedules + "\n"
                  + " Found:\n" + _existingSchedules);
        }
        final HashMap<String, h1.c_2.a_2> _columnsLocation = new HashMap<String, h1.c_2.a_2>(3);
        _columnsLocation.put("time", new h1.c_2.a_2("time", "INTEGER", true, 1, null, 1));
        _columnsLocation.put("date", new h1.c_2.a_2("date", "TEXT", true, 0, null, 1));
        _columnsLocation.put("location", new h1.c_2.a_2("location", "TEXT", true, 0, null, 1));
        final HashSet<h1.c_2.b_2> _foreignKeysLocation = new HashSet<h1.c_2.b_2>(0);
        final HashSet<h1.c_2.d_2> _indicesLocation = new HashSet<h1.c_2.d_2>(1);
        // false matches the plain CREATE INDEX for `location` in a(). Every other declared index
        // here is created UNIQUE and listed with true.
        _indicesLocation.add(new h1.c_2.d_2("index_location_time", false, Arrays.asList("time")));
        final h1.c_2 _infoLocation = new h1.c_2("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        final h1.c_2 _existingLocation = h1.c_2.a(_db, "location");
        if (! _infoLocation.equals(_existingLocation)) {
          return new f1.j_2.b_2(false, "location(io.pelveren.android.core.model.AgentLocation).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        final HashMap<String, h1.c_2.a_2> _columnsLogInfo = new HashMap<String, h1.c_2.a_2>(4);
        _columnsLogInfo.put("log", new h1.c_2.a_2("log", "TEXT", true, 0, null, 1));
        _columnsLogInfo.put("time", new h1.c_2.a_2("time", "INTEGER", true, 0, null, 1));
        _columnsLogInfo.put("date", new h1.c_2.a_2("date", "TEXT", true, 0, null, 1));
        _columnsLogInfo.put("id", new h1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet<h1.c_2.b_2> _foreignKeysLogInfo = new HashSet<h1.c_2.b_2>(0);
        // No index is created on `log_info`, so the expected set stays empty. An index added in
        // the database without an entry here would fail the check.
        final HashSet<h1.c_2.d_2> _indicesLogInfo = new HashSet<h1.c_2.d_2>(0);
        final h1.c_2 _infoLogInfo = new h1.c_2("log_info", _columnsLogInfo, _foreignKeysLogInfo, _indicesLogInfo);
        final h1.c_2 _existingLogInfo = h1.c_2.a(_db, "log_info");
        if (! _infoLogInfo.equals(_existingLogInfo)) {
          return new f1.j_2.b_2(false, "log_info(io.pelveren.android.core.model.LogInfo).\n"
                  + " Expected:\n" + _infoLogInfo + "\n"
                  + " Found:\n" + _existingLogInfo);
        }
        final HashMap<String, h1.c_2.a_2> _columnsKakaoContacts = new HashMap<String, h1.c_2.a_2>(6);
        _columnsKakaoContacts.put("updatedTime", new h1.c_2.a_2("updatedTime", "INTEGER", true, 0, null, 1));
        _columnsKakaoContacts.put("id", new h1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsKakaoContacts.put("name", new h1.c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsKakaoContacts.put("phone_number", new h1.c_2.a_2("phone_number", "TEXT", false, 0, null, 1));
        _columnsKakaoContacts.put("profile_url", new h1.c_2.a_2("profile_url", "TEXT", false, 0, null, 1));
        _columnsKakaoContacts.put("ordering", new h1.c_2.a_2("ordering", "INTEGER", true, 0, null, 1));
        final HashSet<h1.c_2.b_2> _foreignKeysKakaoContacts = new HashSet<h1.c_2.b_2>(0);
        // `kakao_contacts` has no index in a(), so the expected set is empty.
        final HashSet<h1.c_2.d_2> _indicesKakaoContacts = new HashSet<h1.c_2.d_2>(0);
        final h1.c_2 _infoKakaoContacts = new h1.c_2("kakao_contacts", _columnsKakaoContacts, _foreignKeysKakaoContacts, _indicesKakaoContacts);
        final h1.c_2 _existingKakaoContacts = h1.c_2.a(_db, "kakao_contacts");
        if (! _infoKakaoContacts.equals(_existingKakaoContacts)) {
          return new f1.j_2.b_2(false, "kakao_contacts(io.pelveren.android.core.model.KakaoContact).\n"
                  + " Expected:\n" + _infoKakaoContacts + "\n"
                  + " Found:\n" + _existingKakaoContacts);
        }
        final HashMap<String, h1.c_2.a_2> _columnsPhoneBook = new HashMap<String, h1.c_2.a_2>(4);
        _columnsPhoneBook.put("id", new h1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsPhoneBook.put("name", new h1.c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsPhoneBook.put("phoneNumber", new h1.c_2.a_2("phoneNumber", "TEXT", false, 0, null, 1));
        _columnsPhoneBook.put("profileImgUrl", new h1.c_2.a_2("profileImgUrl", "TEXT", false, 0, null, 1));
        final HashSet<h1.c_2.b_2> _foreignKeysPhoneBook = new HashSet<h1.c_2.b_2>(0);
        final HashSet<h1.c_2.d_2> _indicesPhoneBook = new HashSet<h1.c_2.d_2>(1);
        _indicesPhoneBook.add(new h1.c_2.d_2("index_phone_book_name_phoneNumber_profileImgUrl", true, Arrays.asList("name","phoneNumber","profileImgUrl")));
        final h1.c_2 _infoPhoneBook = new h1.c_2("phone_book", _columnsPhoneBook, _foreignKeysPhoneBook, _indicesPhoneBook);
        final h1.c_2 _existingPhoneBook = h1.c_2.a(_db, "phone_book");
        if (! _infoPhoneBook.equals(_existingPhoneBook)) {
          return new f1.j_2.b_2(false, "phone_book(io.pelveren.android.core.model.contact.PhoneBook).\n"
                  + " Expected:\n" + _infoPhoneBook + "\n"
                  + " Found:\n" + _existingPhoneBook);
        }
        final HashMap<String, h1.c_2.a_2> _columnsStoreBanner = new HashMap<String, h1.c_2.a_2>(5);
        _columnsStoreBanner.put("id", new h1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsStoreBanner.put("link_type", new h1.c_2.a_2("link_type", "TEXT", false, 0, null, 1));
        _columnsStoreBanner.put("link", new h1.c_2.a_2("link", "TEXT", false, 0, null, 1));
        _columnsStoreBanner.put("image_url", new h1.c_2.a_2("image_url", "TEXT", false, 0, null, 1));
        // The column name has to match the CREATE statement for `store_banner` character for
        // character, including its spelling.
        _columnsStoreBanner.put("regstered_time", new h1.c_2.a_2("regstered_time", "INTEGER", true, 0, null, 1));
        final HashSet<h1.c_2.b_2> _foreignKeysStoreBanner = new HashSet<h1.c_2.b_2>(0);
        // `store_banner` has no index in a(), so the expected set is empty.
        final HashSet<h1.c_2.d_2> _indicesStoreBanner = new HashSet<h1.c_2.d_2>(0);
        final h1.c_2 _infoStoreBanner = new h1.c_2("store_banner", _columnsStoreBanner, _foreignKeysStoreBanner, _indicesStoreBanner);
        final h1.c_2 _existingStoreBanner = h1.c_2.a(_db, "store_banner");
        if (! _infoStoreBanner.equals(_existingStoreBanner)) {
          return new f1.j_2.b_2(false, "store_banner(io.pelveren.android.core.model.store.StoreBanner).\n"
                  + " Expected:\n" + _infoStoreBanner + "\n"
                  + " Found:\n" + _existingStoreBanner);
        }
        final HashMap<String, h1.c_2.a_2> _columnsStoreApp = new HashMap<String, h1.c_2.a_2>(18);
        _columnsStoreApp.put("id", new h1.c_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsStoreApp.put("package_id", new h1.c_2.a_2("package_id", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("name", new h1.c_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("title", new h1.c_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("copyright", new h1.c_2.a_2("copyright", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("price", new h1.c_2.a_2("price", "INTEGER", true, 0, null, 1));
        _columnsStoreApp.put("description", new h1.c_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("grade", new h1.c_2.a_2("grade", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("icon", new h1.c_2.a_2("icon", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("downloadDesc", new h1.c_2.a_2("downloadDesc", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("using_desc", new h1.c_2.a_2("using_desc", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("category", new h1.c_2.a_2("category", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("support_min_version_code", new h1.c_2.a_2("support_min_version_code", "INTEGER", true, 0, null, 1));
        _columnsStoreApp.put("default_configuration_bits", new h1.c_2.a_2("default_configuration_bits", "INTEGER", true, 0, null, 1));
        _columnsStoreApp.put("app_version", new h1.c_2.a_2("app_version", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("app_status", new h1.c_2.a_2("app_status", "TEXT", false, 0, null, 1));
        _columnsStoreApp.put("need_legal_auth", new h1.c_2.a_2("need_legal_auth", "INTEGER", true, 0, null, 1));
        _columnsStoreApp.put("images", new h1.c_2.a_2("images", "TEXT", false, 0, null, 1));
        final HashSet<h1.c_2.b_2> _foreignKeysStoreApp = new HashSet<h1.c_2.b_2>(0);
        // `store_app` has no index in a(), so the expected set is empty.
        final HashSet<h1.c_2.d_2> _indicesStoreApp = new HashSet<h1.c_2.d_2>(0);
        final h1.c_2 _infoStoreApp = new h1.c_2("store_app", _columnsStoreApp, _foreignKeysStoreApp, _indicesStoreApp);
        final h1.c_2 _existingStoreApp = h1.c_2.a(_db, "store_app");
        if (! _infoStoreApp.equals(_existingStoreApp)) {
          return new f1.j_2.b_2(false, "store_app(io.pelveren.android.core.model.store.StoreAppInfo).\n"
                  + " Expected:\n" + _infoStoreApp + "\n"
                  + " Found:\n" + _existingStoreApp);
        }
        // This is reached only when all thirteen tables match their declared form.
        return new f1.j_2.b_2(true, null);
      }

      @Override
      public void e(j1.a_2 _db) {
      }
    }, "2ec4e58f239fe7906a6dd00ab0a97b5e", "f7c98158da82cfd705c3d60249ff9751");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context fails here, before any helper is built. _name is not checked, and a null
    // value is passed on to b_3 as it is.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final j1.b_2.b_3 _sqliteConfig = new j1.b_2.b_3(_context, _name, _openCallback, false);
    final j1.b_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public UserDao userDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second null
    // check inside the lock ensures that two threads arriving together still create only one
    // UserDaoImpl. All getters lock on this, so building one DAO blocks building the others.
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
    // Same lazy pattern as userDao(): one ChildDaoImpl per database instance.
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
    // Same lazy pattern as userDao(): one GuardianDaoImpl per database instance.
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
    // Same lazy pattern as userDao(): one BuddyDaoImpl per database instance.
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
    // Same lazy pattern as userDao(): one DependencyDaoImpl per database instance.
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
    // Same lazy pattern as userDao(): one KakaoContactDaoImpl per database instance.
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
    // Same lazy pattern as userDao(): one PhoneBookDaoImpl per database instance.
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
    // Same lazy pattern as userDao(): one StoreBannerDaoImpl per database instance.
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
    // Same lazy pattern as userDao(). The field typed StoreAppInfoDao holds a StoreAppDaoImpl.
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
