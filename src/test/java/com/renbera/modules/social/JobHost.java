/*
 * Runs a scheduled job's service by hand inside a Robolectric test. It waits for the app to
 * schedule a job, builds the service that job names, and starts it through its binder. A callback
 * proxy gives the service the given intent as its single work item. run returns only after the
 * service reports that work complete, so callers can check its effects right away.
 */
package com.renbera.modules.social;

import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;

import com.renbera.AppTest;
import com.renbera.Waits;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.Robolectric;

/**
 * The device's job scheduler for work enqueued to a JobIntentService: Robolectric's keeps the job but not its work,
 * so this hands the work the app enqueued to the job's service, as the system does (bind, start, dequeue).
 */
final class JobHost {

    private JobHost() {
    }

    static void run(Intent work) throws Exception {
        JobScheduler scheduler = (JobScheduler) AppTest.app().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Waiting first keeps get(0) from failing before the app has scheduled anything; only the
        // first pending job is served, so this expects one job at a time.
        Waits.until(() -> !scheduler.getAllPendingJobs().isEmpty());
        JobInfo job = scheduler.getAllPendingJobs().get(0);
        Service service = Robolectric.buildService(Class.forName(job.getService().getClassName())
                .asSubclass(Service.class)).create().get();
        AtomicBoolean handed = new AtomicBoolean();
        AtomicBoolean completed = new AtomicBoolean();
        IJobCallback callback = (IJobCallback) Proxy.newProxyInstance(IJobCallback.class.getClassLoader(),
                new Class<?>[]{IJobCallback.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "dequeueWork":
                            // The first dequeueWork gets the intent and every later call gets
                            // null, which tells the service its queue is empty so it can finish.
                            return handed.getAndSet(true) ? null : new JobWorkItem(work);
                        case "completeWork":
                            completed.set(true);
                            return true;
                        default:
                            return null;
                    }
                });
        Binder binder = new Binder();
        // The descriptor must match the one IJobCallback.Stub.asInterface looks up, so the service
        // receives the proxy itself through the local-interface lookup rather than a remote
        // wrapper.
        binder.attachInterface(callback, "android.app.job.IJobCallback");
        IJobService.Stub.asInterface(service.onBind(new Intent())).startJob(new JobParameters(binder, null,
                job.getId(), null, null, null, 0, false, false, false, null, null, null));
        // Blocks until the proxy has seen completeWork, so the work's effects are in place when
        // run returns.
        Waits.until(completed::get);
    }
}
