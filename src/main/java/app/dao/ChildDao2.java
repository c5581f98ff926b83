package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import io.pelveren.android.core.model.Child;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the child table. The column names in the SQL strings and in the cursor lookups
 * below must stay identical, because columns are matched by name.
 */
@SuppressWarnings("unchecked")
public final class ChildDao2 implements ChildDao {
    public final f1.i_2 database;

    public final f1.d_2<Child> childInsertionAdapter;

    public final f1.c_2<Child> childUpdateAdapter;

    public final f1.o_2 childDeleteStatement;

    public ChildDao2(final f1.i_2 database) {
        this.database = database;
        new AtomicBoolean(false);
        this.childInsertionAdapter = new f1.d_2(database) {
            @Override
            public String b() {
                // The bind indexes in d() follow this column list: 1 device_id, 3 version_name, 4
                // version_code, 9 id, 13 ordering. Reordering the columns means renumbering every
                // bind. OR REPLACE overwrites a conflicting row instead of failing.
                return "INSERT OR REPLACE INTO `child` (`device_id`,`model`,`version_name`,`version_code`,`paired`,`registrationTime`,`credential`,`product_model`,`id`,`name`,`phone_number`,`profile_url`,`ordering`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Null strings are bound as SQL NULL explicitly. The int, long and boolean getters
            // bind directly and cannot be null.
            @Override
            public void d(k1.f_2 statement, Object o) {
                Child entity = (Child) o;
                if (entity.getDeviceId() == null) {
                    statement.o.bindNull(1);
                } else {
                    statement.o.bindString(1, entity.getDeviceId());
                }
                if (entity.getModel() == null) {
                    statement.o.bindNull(2);
                } else {
                    statement.o.bindString(2, entity.getModel());
                }
                // version_name comes from getWatchVersionName, and version_code on the next bind
                // comes from getLauncherVersionCode. The reads below map them back the same way.
                if (entity.getWatchVersionName() == null) {
                    statement.o.bindNull(3);
                } else {
                    statement.o.bindString(3, entity.getWatchVersionName());
                }
                statement.o.bindLong(4, entity.getLauncherVersionCode());
                final int _tmp;
                // paired is stored as 1 or 0. On reading, any nonzero value counts as true.
                _tmp = entity.getPaired() ? 1 : 0;
                statement.o.bindLong(5, _tmp);
                statement.o.bindLong(6, entity.getRegistrationTime());
                if (entity.getCredential() == null) {
                    statement.o.bindNull(7);
                } else {
                    statement.o.bindString(7, entity.getCredential());
                }
                if (entity.getProductModel() == null) {
                    statement.o.bindNull(8);
                } else {
                    statement.o.bindString(8, entity.getProductModel());
                }
                // id sits ninth here, not first. It must keep the same position as in the column
                // list.
                statement.o.bindLong(9, entity.getId());
                if (entity.getName() == null) {
                    statement.o.bindNull(10);
                } else {
                    statement.o.bindString(10, entity.getName());
                }
                if (entity.getPhoneNumber() == null) {
                    statement.o.bindNull(11);
                } else {
                    statement.o.bindString(11, entity.getPhoneNumber());
                }
                if (entity.getProfileImgUrl() == null) {
                    statement.o.bindNull(12);
                } else {
                    statement.o.bindString(12, entity.getProfileImgUrl());
                }
                statement.o.bindLong(13, entity.getOrdering());
            }
        };
        new AtomicBoolean(false);
        this.childUpdateAdapter = new f1.c_2(database) {
            @Override
            public String b() {
                // There are 14 placeholders: 13 for SET and one for WHERE. Changing the SET list
                // shifts the WHERE bind index too.
                return "UPDATE OR ABORT `child` SET `device_id` = ?,`model` = ?,`version_name` = ?,`version_code` = ?,`paired` = ?,`registrationTime` = ?,`credential` = ?,`product_model` = ?,`id` = ?,`name` = ?,`phone_number` = ?,`profile_url` = ?,`ordering` = ? WHERE `id` = ?";
            }

            @Override
            public void d(k1.f_2 statement, Object o) {
                Child entity = (Child) o;
                if (entity.getDeviceId() == null) {
                    statement.o.bindNull(1);
                } else {
                    statement.o.bindString(1, entity.getDeviceId());
                }
                if (entity.getModel() == null) {
                    statement.o.bindNull(2);
                } else {
                    statement.o.bindString(2, entity.getModel());
                }
                if (entity.getWatchVersionName() == null) {
                    statement.o.bindNull(3);
                } else {
                    statement.o.bindString(3, entity.getWatchVersionName());
                }
                statement.o.bindLong(4, entity.getLauncherVersionCode());
                final int _tmp;
                _tmp = entity.getPaired() ? 1 : 0;
                statement.o.bindLong(5, _tmp);
                statement.o.bindLong(6, entity.getRegistrationTime());
                if (entity.getCredential() == null) {
                    statement.o.bindNull(7);
                } else {
                    statement.o.bindString(7, entity.getCredential());
                }
                if (entity.getProductModel() == null) {
                    statement.o.bindNull(8);
                } else {
                    statement.o.bindString(8, entity.getProductModel());
                }
                statement.o.bindLong(9, entity.getId());
                if (entity.getName() == null) {
                    statement.o.bindNull(10);
                } else {
                    statement.o.bindString(10, entity.getName());
                }
                if (entity.getPhoneNumber() == null) {
                    statement.o.bindNull(11);
                } else {
                    statement.o.bindString(11, entity.getPhoneNumber());
                }
                if (entity.getProfileImgUrl() == null) {
                    statement.o.bindNull(12);
                } else {
                    statement.o.bindString(12, entity.getProfileImgUrl());
                }
                statement.o.bindLong(13, entity.getOrdering());
                // The WHERE id takes the same getId as the SET id at index 9. For example, id 7
                // binds 7 at both, so the row keeps id 7. An id not present in the table updates
                // no row.
                statement.o.bindLong(14, entity.getId());
            }
        };
        this.childDeleteStatement = new f1.o_2(database) {
            @Override
            public String b() {
                // There is no WHERE clause, so every row in child is removed.
                return "DELETE FROM child";
            }
        };
    }

    /**
     * This runs the DELETE FROM child statement built in the constructor, so each call removes all
     * child rows. The int returned is what q() yields.
     */
    @Override
    public int getCount() {
        // b() comes before the statement is taken from a() and before c().
        this.database.b();
        final k1.f_2 stmt = this.childDeleteStatement.a();
        this.database.c();
        final int _result;
        try {
            _result = stmt.q();
            this.database.l();
        } catch (Throwable e) {
            this.database.g();
            this.childDeleteStatement.c(stmt);
            throw e;
        }
        // On success g() runs first, then the flag below is cleared only when stmt is the instance
        // held in c.
        this.database.g();
        // release the shared statement
        if (stmt == this.childDeleteStatement.c) {
            this.childDeleteStatement.a.set(false);
        }
        return _result;
    }

    @Override
    public List<Long> insertList(final List<? extends Child> Child) {
        this.database.b();
        this.database.c();
        final List<Long> _result;
        try {
            _result = this.childInsertionAdapter.f(Child);
            this.database.l();
        } finally {
            this.database.g();
        }
        return _result;
    }

    @Override
    public ja.k_2<Child> findById(final long id) {
        // The second argument, 1, is the placeholder count. It must match the single ? in the SQL.
        final f1.k_2 _statement = f1.k_2.b("SELECT * FROM child WHERE id = ?",1);
        int _argIndex = 1;
        // The bind index is 1-based, so 1 targets the only placeholder. The id is bound once here,
        // outside call(), so every call() reuses this binding.
        _statement.w(_argIndex,id);
        final Callable<Child> callable = new Callable<Child>() {
            @Override
            public Child call() {
                // Column indexes are looked up by name, so the column order SELECT * returns does
                // not matter.
                final Cursor _cursor = h1.b_2.b(database,_statement,false,null);
                try {
                    final int _cursorIndexOfDeviceId = d.f_2.a(_cursor,"device_id");
                    final int _cursorIndexOfModel = d.f_2.a(_cursor,"model");
                    final int _cursorIndexOfWatchVersionName = d.f_2.a(_cursor,"version_name");
                    final int _cursorIndexOfLauncherVersionCode = d.f_2.a(_cursor,"version_code");
                    final int _cursorIndexOfPaired = d.f_2.a(_cursor,"paired");
                    final int _cursorIndexOfRegistrationTime = d.f_2.a(_cursor,"registrationTime");
                    final int _cursorIndexOfCredential = d.f_2.a(_cursor,"credential");
                    final int _cursorIndexOfProductModel = d.f_2.a(_cursor,"product_model");
                    final int _cursorIndexOfId = d.f_2.a(_cursor,"id");
                    final int _cursorIndexOfName = d.f_2.a(_cursor,"name");
                    final int _cursorIndexOfPhoneNumber = d.f_2.a(_cursor,"phone_number");
                    final int _cursorIndexOfProfileImgUrl = d.f_2.a(_cursor,"profile_url");
                    final int _cursorIndexOfOrdering = d.f_2.a(_cursor,"ordering");
                    final Child _result;
                    // Only the first row is read. With no matching row, _result stays null and is
                    // turned into an exception below.
                    if (_cursor.moveToFirst()) {
                        _result = new Child();
                        final String _tmpDeviceId;
                        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                        _result.setDeviceId(_tmpDeviceId);
                        final String _tmpModel;
                        _tmpModel = _cursor.getString(_cursorIndexOfModel);
                        _result.setModel(_tmpModel);
                        final String _tmpWatchVersionName;
                        _tmpWatchVersionName = _cursor.getString(_cursorIndexOfWatchVersionName);
                        _result.setWatchVersionName(_tmpWatchVersionName);
                        final int _tmpLauncherVersionCode;
                        _tmpLauncherVersionCode = _cursor.getInt(_cursorIndexOfLauncherVersionCode);
                        _result.setLauncherVersionCode(_tmpLauncherVersionCode);
                        final boolean _tmpPaired;
                        _tmpPaired = _cursor.getInt(_cursorIndexOfPaired) != 0;
                        _result.setPaired(_tmpPaired);
                        final long _tmpRegistrationTime;
                        _tmpRegistrationTime = _cursor.getLong(_cursorIndexOfRegistrationTime);
                        _result.setRegistrationTime(_tmpRegistrationTime);
                        final String _tmpCredential;
                        _tmpCredential = _cursor.getString(_cursorIndexOfCredential);
                        _result.setCredential(_tmpCredential);
                        final String _tmpProductModel;
                        _tmpProductModel = _cursor.getString(_cursorIndexOfProductModel);
                        _result.setProductModel(_tmpProductModel);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final String _tmpPhoneNumber;
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        _result.setPhoneNumber(_tmpPhoneNumber);
                        final String _tmpProfileImgUrl;
                        _tmpProfileImgUrl = _cursor.getString(_cursorIndexOfProfileImgUrl);
                        _result.setProfileImgUrl(_tmpProfileImgUrl);
                        final int _tmpOrdering;
                        _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
                        _result.setOrdering(_tmpOrdering);
                    } else {
                        _result = null;
                    }
                    // An empty result throws f1.b_2 here. observeById returns null in the same
                    // case.
                    if(_result == null){
                        throw new f1.b_2("Query returned empty result set: " + _statement.o);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // E() on the shared statement runs only when this callable is finalized, not after
            // each call().
            @Override
            public void finalize() {
                _statement.E();
            }
        };
        final f1.m_2 source = new f1.m_2(callable);
        return new xa.a_2<>(source);
    }

    @Override
    public ja.k_2 insertChildren(Object[] libs) {
        final Callable<List<Long>> callable;
        final Child[] children;
        // libs must really be a Child[]. An Object[] holding children fails this cast with
        // ClassCastException.
        children = (Child[]) libs;
        callable = new ChildInsertCallable(this, children);
        return eb.a_2.b(new xa.g_2<>(callable));
    }

    @Override
    public ja.k_2 deleteChildren(Object[] libs) {
        final Callable<Integer> callable;
        final Child[] children;
        // The same cast rule applies: only a real Child[] passes.
        children = (Child[]) libs;
        callable = new ChildDeleteCallable(this, children);
        return eb.a_2.b(new xa.g_2<>(callable));
    }

    @Override
    public LiveData<String> observeTitle() {
        final f1.k_2 _statement = f1.k_2.b("SELECT name FROM child",0);
        return database.e.b(new String[]{"child"},false,new Callable<String>() {
            @Override
            public String call() {
                final Cursor _cursor = h1.b_2.b(database,_statement,false,null);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        // Index 0 is name, the only column selected.
                        _result = _cursor.getString(0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.E();
            }
        });
    }

    @Override
    public LiveData<Child> observeById(long id) {
        final f1.k_2 _statement = f1.k_2.b("SELECT * FROM child WHERE id = ?",1);
        int _argIndex = 1;
        // The id is bound once when the method is called. Every later call() runs with that same
        // id.
        _statement.w(_argIndex,id);
        return database.e.b(new String[]{"child"},false,new Callable<Child>() {
            @Override
            public Child call() {
                final Cursor _cursor = h1.b_2.b(database,_statement,false,null);
                try {
                    final int _cursorIndexOfDeviceId = d.f_2.a(_cursor,"device_id");
                    final int _cursorIndexOfModel = d.f_2.a(_cursor,"model");
                    final int _cursorIndexOfWatchVersionName = d.f_2.a(_cursor,"version_name");
                    final int _cursorIndexOfLauncherVersionCode = d.f_2.a(_cursor,"version_code");
                    final int _cursorIndexOfPaired = d.f_2.a(_cursor,"paired");
                    final int _cursorIndexOfRegistrationTime = d.f_2.a(_cursor,"registrationTime");
                    final int _cursorIndexOfCredential = d.f_2.a(_cursor,"credential");
                    final int _cursorIndexOfProductModel = d.f_2.a(_cursor,"product_model");
                    final int _cursorIndexOfId = d.f_2.a(_cursor,"id");
                    final int _cursorIndexOfName = d.f_2.a(_cursor,"name");
                    final int _cursorIndexOfPhoneNumber = d.f_2.a(_cursor,"phone_number");
                    final int _cursorIndexOfProfileImgUrl = d.f_2.a(_cursor,"profile_url");
                    final int _cursorIndexOfOrdering = d.f_2.a(_cursor,"ordering");
                    final Child _result;
                    if (_cursor.moveToFirst()) {
                        _result = new Child();
                        final String _tmpDeviceId;
                        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                        _result.setDeviceId(_tmpDeviceId);
                        final String _tmpModel;
                        _tmpModel = _cursor.getString(_cursorIndexOfModel);
                        _result.setModel(_tmpModel);
                        final String _tmpWatchVersionName;
                        _tmpWatchVersionName = _cursor.getString(_cursorIndexOfWatchVersionName);
                        _result.setWatchVersionName(_tmpWatchVersionName);
                        final int _tmpLauncherVersionCode;
                        _tmpLauncherVersionCode = _cursor.getInt(_cursorIndexOfLauncherVersionCode);
                        _result.setLauncherVersionCode(_tmpLauncherVersionCode);
                        final boolean _tmpPaired;
                        _tmpPaired = _cursor.getInt(_cursorIndexOfPaired) != 0;
                        _result.setPaired(_tmpPaired);
                        final long _tmpRegistrationTime;
                        _tmpRegistrationTime = _cursor.getLong(_cursorIndexOfRegistrationTime);
                        _result.setRegistrationTime(_tmpRegistrationTime);
                        final String _tmpCredential;
                        _tmpCredential = _cursor.getString(_cursorIndexOfCredential);
                        _result.setCredential(_tmpCredential);
                        final String _tmpProductModel;
                        _tmpProductModel = _cursor.getString(_cursorIndexOfProductModel);
                        _result.setProductModel(_tmpProductModel);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final String _tmpPhoneNumber;
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        _result.setPhoneNumber(_tmpPhoneNumber);
                        final String _tmpProfileImgUrl;
                        _tmpProfileImgUrl = _cursor.getString(_cursorIndexOfProfileImgUrl);
                        _result.setProfileImgUrl(_tmpProfileImgUrl);
                        final int _tmpOrdering;
                        _tmpOrdering = _cursor.getInt(_cursorIndexOfOrdering);
                        _result.setOrdering(_tmpOrdering);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.E();
            }
        });
    }

    @Override
    public LiveData<String> observeName() {
        final f1.k_2 _statement = f1.k_2.b("SELECT profile_url FROM child",0);
        return database.e.b(new String[]{"child"},false,new Callable<String>() {
            @Override
            public String call() {
                final Cursor _cursor = h1.b_2.b(database,_statement,false,null);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        // Index 0 is profile_url, the only column selected.
                        _result = _cursor.getString(0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.E();
            }
        });
    }
}
