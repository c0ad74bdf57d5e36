package com.belrofen.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrofen.loan.stubserver.LoanServer;
import com.belrofen.loan.ui.activity.LoginActivity;
import com.belrofen.loan.ui.customview.IdentifyingCodeView;
import com.belrofen.loan.utils.OkHttpUtils;
import com.belrofen.loan.utils.SPUtils;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app under Robolectric against one stand-in server for the whole JVM; the server's
 * address is set before UrlUtils loads. Each test takes fresh phone numbers, so tests share the
 * server without seeing each other's users.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LoanTestBase {
    protected static final String PASSWORD = "135790";
    protected static final LoanServer server = startServer();
    private static final AtomicInteger phones = new AtomicInteger();

    private static LoanServer startServer() {
        try {
            LoanServer s = LoanServer.start(0);
            System.setProperty("loan.baseUrl", s.baseUrl());
            System.setProperty("loan.imagesUrl", s.imagesUrl());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what a test left queued on the main thread: ButterKnife re-enables clicks there, JVM-wide. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A number no test has used, ending in the given digit (the carrier rule reads it). */
    protected static String newPhone(int lastDigit) {
        return String.format("138%07d%d", (System.nanoTime() / 1000 + phones.incrementAndGet() * 7919L) % 10000000, lastDigit);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while the network answers on its threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        poll(what, () -> shadowOf(Looper.getMainLooper()).idle(), condition);
    }

    /** Steps the main looper, then checks the condition, until it holds or 15 s have passed. */
    private static void poll(String what, Runnable step, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            step.run();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for the activity to start the given one, then creates, starts and resumes it. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            Intent peek = shadowOf(from).peekNextStartedActivity();
            return peek != null && type.getName().equals(peek.getComponent().getClassName());
        });
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the child started for a result to finish, then hands its result to the starter. */
    protected static void returnResult(Activity from, Activity child) {
        waitFor(child.getClass().getSimpleName() + " finished", child::isFinishing);
        shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Clicks as a user would: once the main thread is idle (ButterKnife drops a click until its re-enabling post has run). */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** The list's row at the position, once it is laid out. */
    protected static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void assertStarted(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /** A registered user logged in as LoginActivity leaves one: token, key, phone and time stored. */
    protected static String loggedInUser(int lastDigit) {
        String phone = newPhone(lastDigit);
        server.addUser(phone, PASSWORD);
        FormBody form = new FormBody.Builder().add("uPhone", phone).add("password", PASSWORD)
                .add("machineId", "test").build();
        Request request = new Request.Builder().url(server.baseUrl() + "/h/n/login/login").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject body = JSON.parseObject(response.body().string()).getJSONObject("body");
            SPUtils.savePersonal("token", body.getString("userToken"), app());
            SPUtils.savePersonal("publickey", body.getString("publicKey"), app());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        SPUtils.savePersonal("phonenum", phone, app());
        SPUtils.savePersonal("lastlogintime", "" + System.currentTimeMillis(), app());
        return phone;
    }

    /** Waits for a window of the activity other than its own (a popup) holding a view with the id. */
    protected static <V extends View> V popupView(Activity activity, int id) {
        ShadowWindowManagerImpl wm =
                Shadow.extract(activity.getWindowManager());
        Object[] found = new Object[1];
        waitFor("popup view " + id, () -> {
            for (View root : wm.getViews()) {
                if (root != activity.getWindow().getDecorView() && root.findViewById(id) != null) {
                    found[0] = root.findViewById(id);
                }
            }
            return found[0] != null;
        });
        @SuppressWarnings("unchecked") V view = (V) found[0];
        return view;
    }

    /** The login screen for the phone, the phone-state permission held, after typing the password. */
    protected static LoginActivity typeLogin(String phone, String password) {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE))
                .setDeviceId("860000000000001");
        Intent intent = new Intent(app(), LoginActivity.class).putExtra("phonenum", phone);
        LoginActivity login =
                Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        type(login, password);
        return login;
    }

    /** Types text into the screen's code view. */
    protected static void type(Activity activity, String text) {
        ((IdentifyingCodeView) activity.findViewById(R.id.identifycodeview)).et.setText(text);
    }

    /**
     * As waitFor, but moves the clock on a frame at a time, so layout, drawing and delayed tasks run
     * (needed with ShadowChoreographer paused, which endless view animations call for).
     */
    protected static void waitForFrames(String what, BooleanSupplier condition) {
        poll(what, () -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)), condition);
    }

    /** Waits until every request the app sent is answered and what its reply posted has run. */
    protected static void waitForReplies() {
        OkHttpClient client = ReflectionHelpers.getField(
                OkHttpUtils.getInstance(), "mOkHttpClient");
        waitForFrames("replies", () -> client == null || client.dispatcher().runningCallsCount() == 0);
        waitForFrames("replies handled", () -> true);
    }
}
