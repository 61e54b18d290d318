package com.telrorex.renewal;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.telrorex.renewal.utils.ImageUtils;
import com.telrorex.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the stub backend on this machine, a clean app per test, the main looper
 * run until a condition holds, and the job queue that Robolectric's JobScheduler leaves unrun.
 */
public final class AppHarness {
    /**
     * Each sandbox loads this class anew, so each starts its own stub.
     */
    private static StubServer stub;

    private AppHarness() {
    }

    /**
     * Starts the stub once per sandbox and points the app's REST client at it. A test class in
     * another sandbox (another graphics mode, say) has its own stub, and the property is shared by
     * the whole JVM, so it is set again on every call.
     */
    public static synchronized StubServer stub() throws IOException {
        if (stub == null) {
            stub = new StubServer(0).start();
        }
        System.setProperty("telrorex.api.url", stub.getBaseUrl());
        return stub;
    }

    /** Drops the app's singletons, which outlive one test's Application in the shared sandbox. */
    public static void resetApp() throws ReflectiveOperationException, InterruptedException {
        // Answers to the previous test's requests still arrive; they run before its state goes.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Lets answers arriving on other threads post to the looper; ten rounds give about 200
            // ms.
            Thread.sleep(20);
        }
        String[] holders = {"data.UserManager", "data.AppDatabase", "common.Store", "common.FontLoader",
                "ui.base.TelrorexActivityCallbacks", "data.UserRepository", "data.BoardRepository",
                "data.TasksRepository", "data.NotificationRepository", "data.SearchRepository",
                "data.MemberInviteRepository", "ui.projects.ProjectMenuSharedData", "ui.ganttchart.GanttChartSharedData",
                "ui.members.add.MemberSearchInviteFragment", "ui.members.add.MemberInviteViaEmailFragment",
                "ui.members.add.MemberInviteViaUserNameFragment", "data.entity.TaskRoleShareData",
                "utils.UploadDocumentRequest"};
        for (String holder : holders) {
            // Only static, non-final reference fields are cleared: final fields cannot be set this
            // way and primitives cannot take null. A holder name that no longer exists makes
            // Class.forName throw and fails the reset.
            for (Field field : Class.forName("com.telrorex.renewal." + holder).getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                        && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        // Work queued by the previous test is dropped, not run.
        JobQueue.work.clear();
        // Screens of earlier tests stay subscribed to the default EventBus; start from a new one.
        Field eventBus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        eventBus.setAccessible(true);
        eventBus.set(null, null);
        // A click within the double-click window of the previous test's last click would be dropped.
        Field lastClickTime = Class.forName("com.telrorex.renewal.utils.Utils").getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(null, 0L);
        // The running Application registered the instance dropped above; the app's global dialogs
        // go through the new one, which must follow the activities too.
        TelrorexApplication.getInstance().registerActivityLifecycleCallbacks(
                com.telrorex.renewal.ui.base.TelrorexActivityCallbacks.getInstance());
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 15 s. */
    public static void waitFor(BooleanSupplier condition) throws Exception {
        // Wall-clock limit, apart from the looper clock that idleFor advances.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Queued jobs run first, so what they post is drained by the looper in the same round.
            JobQueue.runAll();
            // Each round advances the looper clock by 50 ms, so delayed posts come due though
            // little real time passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** A tap at the centre of the view, as a finger gives it (a view that has no size gets none), and its click. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up share one time, so they read as a tap and not a long press; coordinates
            // are window coordinates because the root view dispatches them.
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        // The view posts its click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts that a GET of the URL answers the picture the app uploads of the picked file: the app
     * sends it decoded and encoded again (ImageUtils.getDataImage, which must run off the main thread).
     */
    public static void assertServesPicture(String url, File picked) throws Exception {
        // get() waits for the background result and rethrows its failure wrapped in
        // ExecutionException.
        byte[] sent = CompletableFuture.supplyAsync(() -> ImageUtils.getDataImage(picked.getPath())).get();
        try (InputStream in = new URL(url).openStream()) {
            // Byte for byte against the re-encoded picture, not the picked file.
            assertArrayEquals(sent, in.readAllBytes());
        }
    }

    /** The activity the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** Robolectric's JobScheduler records a job but drops its work; this keeps it and runs it. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class JobQueue extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final List<Intent> work = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem item) {
            synchronized (work) {
                // Only the work's intent is kept; the job itself still goes to the superclass,
                // which records it.
                work.add(item.getIntent());
            }
            return super.enqueue(job, item);
        }

        /** Runs each queued work item in its JobIntentService, as the system would. */
        static void runAll() throws Exception {
            List<Intent> queued;
            synchronized (work) {
                // Taken and cleared under the lock, so work enqueued while these run waits for the
                // next runAll.
                queued = new ArrayList<>(work);
                work.clear();
            }
            for (Intent intent : queued) {
                // The intent must name a component, and that class must be a Service.
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Service.class);
                Service service = Robolectric.buildService(type, intent).create().get();
                // getDeclaredMethod finds onHandleWork only when the service class itself declares
                // it, not when it inherits it.
                Method onHandleWork = type.getDeclaredMethod("onHandleWork", Intent.class);
                onHandleWork.setAccessible(true);
                onHandleWork.invoke(service, intent);
                // Each item gets its own service instance, destroyed after its work.
                service.onDestroy();
            }
        }
    }
}
