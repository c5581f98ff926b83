/*
 * Two roles, chosen by constructor, share three fields. apply() adds a count of dropped events to
 * log_event_dropped for one source and reason, inside a database transaction step. execute() sets
 * the next call time for request on backend.c at backend.g.a() plus delay. Each method casts the
 * fields to the types only its own constructor stores.
 */
package app.scheduling;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import j3.r_2;

import app.scheduling.k_2;

import q3.p_2;

public final class LogDropRecorder implements r3.b_2.a_2, p_2.b_2 {
   public final Object source;
   public final Object target;
   public final long count;

   @Override
   public Object apply(Object database) {
      String source = (String)this.source;
      m3.c_2.a_2 reason = (m3.c_2.a_2)this.target;
      long count = this.count;
      SQLiteDatabase db = (SQLiteDatabase)database;
      g3.b_2 ignored = p_2.t;
      // If no row matches the source and reason, a row is inserted with count. Otherwise count is
      // added to the stored total, so 3 followed by 2 gives 5. reason.o is written as a number but
      // passed to the queries as its string form.
      if (!(Boolean)p_2.P(db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{source, Integer.toString(reason.o)}), q3.m_2.q)) {
         ContentValues values = new ContentValues();
         values.put("log_source", source);
         values.put("reason", reason.o);
         values.put("events_dropped_count", count);
         db.insert("log_event_dropped", null, values);
      } else {
         // count is placed into the SQL text as a long literal, while source and reason are bound
         // as arguments.
         db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", new String[]{source, Integer.toString(reason.o)});
      }

      return null;
   }

   @Override
   public Object execute() {
      k_2 backend = (k_2)this.source;
      r_2 request = (r_2)this.target;
      long delay = this.count;
      // With backend.g.a() at 2000 and a delay of 250, the stored time is 2250.
      backend.c.L(request, backend.g.a() + delay);
      return null;
   }

   public LogDropRecorder(String source, m3.c_2.a_2 reason, long count) {
      this.source = source;
      this.target = reason;
      this.count = count;
   }

   public LogDropRecorder(k_2 backend, r_2 request, long delay) {
      this.source = backend;
      this.target = request;
      this.count = delay;
   }
}
