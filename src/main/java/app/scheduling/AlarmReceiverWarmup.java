package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * Stateless task whose only effect is forcing AlarmManagerSchedulerBroadcastReceiver to
 * initialise. One shared instance is enough.
 */
public final class AlarmReceiverWarmup implements Runnable {
    public static final AlarmReceiverWarmup INSTANCE = new AlarmReceiverWarmup();

    @Override
    public final void run() {
        // Only reads a static field so the receiver class gets initialised.
        int minExecutionId = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
