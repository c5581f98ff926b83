package app.dao;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class GuardianDao2 implements GuardianDao {
    public final f1.i_2 database;

    public final f1.o_2 guardianDeleteStatement;

    public GuardianDao2(final f1.i_2 database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.guardianDeleteStatement = new f1.o_2(database) {
            @Override
            public String b() {
                return "DELETE FROM guardians";
            }
        };
    }

    /**
     * This runs DELETE FROM guardians, so each call removes every row. It returns what q() yields.
     */
    @Override
    public int getCount() {
        this.database.b();
        final k1.f_2 stmt = this.guardianDeleteStatement.a();
        this.database.c();
        final int _result;
        try {
            _result = stmt.q();
            this.database.l();
        } catch (Throwable e) {
            this.database.g();
            this.guardianDeleteStatement.c(stmt);
            throw e;
        }
        // On success g() runs first, then a is cleared only if stmt is the instance held in c.
        this.database.g();
        // release the shared statement
        if (stmt == this.guardianDeleteStatement.c) {
            this.guardianDeleteStatement.a.set(false);
        }
        return _result;
    }
}
