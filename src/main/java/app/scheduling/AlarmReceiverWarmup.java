package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * Stateless task that AlarmManagerSchedulerBroadcastReceiver's upload runs once it is done; it has
 * nothing to do. One shared instance is enough.
 */
public final class AlarmReceiverWarmup implements Runnable {
    public static final AlarmReceiverWarmup INSTANCE = new AlarmReceiverWarmup();

    @Override
    public final void run() {
        // Only references the receiver class; the finished upload needs no follow-up.
        Class<?> receiver = AlarmManagerSchedulerBroadcastReceiver.class;
    }
}
