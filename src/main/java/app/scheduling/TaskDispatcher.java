/*
 * A Runnable whose kind, fixed by the constructor, picks one of six deferred actions on the two
 * captured objects. The actions are: finishing a scheduler job, delivering a result to a one-shot
 * holder, adding a result to a collector, calling a map entry's key with an event, handing an
 * intent to a handler, and loading a bitmap and completing with it or with the failure. No state
 * is shared between instances; each run works only on its own pair.
 */
package app.scheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import f7.t_2;

import java.util.Map;
import java.util.Objects;

import n6.p_2;
import n6.r_2;

public final class TaskDispatcher implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                JobService service = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                // Static reads like this one only make sure the class is initialised.
                int ignored = JobInfoSchedulerService.o;
                // Passing false tells JobScheduler the job does not need to be rescheduled.
                service.jobFinished(jobParameters, false);
                return;
            }

            case 1: {
                r_2 holder = (r_2) this.first;
                z6.b_2 result = (z6.b_2) this.second;
                int ignored = n6.i_2.h;
                // holder.b must still hold the sentinel r_2.d, so a second delivery throws. This
                // check runs before the lock is taken.
                if (holder.b != r_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                z6.a_2.a_3 callback;
                // The callback is taken and cleared and the result stored under the holder's lock.
                // The callback is then invoked after the lock is released.
                synchronized (holder) {
                    callback = holder.a;
                    holder.a = null;
                    holder.b = result;
                }

                callback.c(result);
                return;
            }

            case 2: {
                p_2 collector = (p_2) this.first;
                z6.b_2 result = (z6.b_2) this.second;
                int ignored = n6.i_2.h;
                synchronized (collector) {
                    // While collector.b is null the result object itself is queued in a. Once b
                    // exists, the value from get() is added to b at once.
                    if (collector.b == null) {
                        collector.a.add(result);
                    } else {
                        collector.b.add(result.get());
                    }
                }

                return;
            }

            case 3: {
                Map.Entry entry = (Map.Entry) this.first;
                w6.a_2 event = (w6.a_2) this.second;
                ((w6.b_2) entry.getKey()).a(event);
                return;
            }

            case 4:
                ((f7.n_2) this.first).a((Intent) this.second);
                return;
            default: {
                // Kind 5: the bitmap from loader.b() goes to completion.a.n. Any Exception goes to
                // completion.a.m instead, while an Error still propagates.
                t_2 loader = (t_2) this.first;
                y4.j_2 completion = (y4.j_2) this.second;
                Objects.requireNonNull(loader);

                try {
                    Bitmap bitmap = loader.b();

                    completion.a.n(bitmap);
                } catch (Exception e) {
                    completion.a.m(e);
                }

                return;
            }
        }
    }

    public TaskDispatcher(JobInfoSchedulerService service, JobParameters jobParameters) {
        this.kind = 0;
        this.first = service;
        this.second = jobParameters;
    }

    public TaskDispatcher(f7.n_2 handler, Intent intent) {
        this.kind = 4;
        this.first = handler;
        this.second = intent;
    }

    public TaskDispatcher(t_2 loader, y4.j_2 completion) {
        this.kind = 5;
        this.first = loader;
        this.second = completion;
    }

    public TaskDispatcher(Map.Entry entry, w6.a_2 event) {
        this.kind = 3;
        this.first = entry;
        this.second = event;
    }

    public TaskDispatcher(p_2 collector, z6.b_2 result) {
        this.kind = 2;
        this.first = collector;
        this.second = result;
    }

    /**
     * Kind 1 relies on the holder-sentinel check in run(), so each holder accepts one result.
     */
    public TaskDispatcher(r_2 holder, z6.b_2 result) {
        this.kind = 1;
        this.first = holder;
        this.second = result;
    }
}
