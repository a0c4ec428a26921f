package com.zalvilin.farmerrecord;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.google.android.material.tabs.TabLayout;
import com.zalvilin.farmerrecord.base.DataStore;
import com.zalvilin.farmerrecord.storage.AppDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: drives the app as a user would, from its launcher intent, through its own views and
 * the Intents it starts. Robolectric keeps static fields between tests, so reset() drops the
 * singletons that still point at the previous test's files.
 */
public final class AppDriver {

    private AppDriver() {
    }

    public static void reset() throws Exception {
        AppDatabase db = (AppDatabase) setStatic(AppDatabase.class, "instance", null);
        if (db != null) db.close();
        setStatic(DataStore.class, "instance", null);
    }

    private static Object setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, value);
        return old;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static AppDatabase db() {
        return AppDatabase.getInstance(context());
    }

    /** Starts the launcher activity and lets the splash pass; returns the screen it opens. */
    public static Activity launch() {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity splash = start(intent);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return next(splash);
    }

    /** From the launcher through the terms (agreed on a first launch) to the main screen. */
    public static Activity launchToMain() {
        Activity screen = launch();
        if (screen.getClass().getSimpleName().equals("AgreeTermsActivity")) {
            click(screen.findViewById(R.id.agree_button));
            screen = next(screen);
        }
        return screen;
    }

    /** Launches to the main screen, opens the Home tab and taps one of its squares. */
    public static Activity fromHome(int square) {
        Activity main = launchToMain();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        settle();
        click(main.findViewById(square));
        return next(main);
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds the activity that {@code from} (or an activity it hosts) started last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity started by " + from);
        return start(intent);
    }

    /** Waits for the repos' AsyncTasks and Room's background work, then runs the main looper. */
    public static void settle() {
        for (int i = 0; i < 3; i++) {
            await(AsyncTask.SERIAL_EXECUTOR);
            await(r -> ArchTaskExecutor.getInstance().executeOnDiskIO(r));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void await(Executor executor) {
        CountDownLatch latch = new CountDownLatch(1);
        executor.execute(latch::countDown);
        try {
            if (!latch.await(10, TimeUnit.SECONDS)) throw new AssertionError("background work did not finish");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Android's part once {@code screen} has finished: the result it set goes to {@code caller}. */
    public static void returnResult(Activity caller, Activity screen) {
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    /** Taps a date field and sets the date in the DatePickerDialog it opens (month from 0). */
    public static void pickDate(View field, int year, int month, int day) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    public static void click(View view) {
        view.performClick();
        settle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        settle();
    }
}
