package com.valmelio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.valmelio.okhttp.OkHttpUtils;
import com.valmelio.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import server.StubServer;

/** Base of the job tests: the app pointed at a fresh stubs/server in this JVM. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;
    protected Context app;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("sjb.server", server.url());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws Exception {
        // replies still in flight would land in the next test's main looper
        settle();
        server.stop();
        System.clearProperty("sjb.server");
    }

    /** The state a login of the seed's member 1 leaves: SP as LoginActivity writes it, the cookie bound on the server. */
    protected void loggedIn() {
        SPUtils.put(app, "isread", true);
        SPUtils.put(app, "islogin", true);
        SPUtils.put(app, "cookie", "JSESSIONID=test1");
        SPUtils.put(app, "userid", "1");
        SPUtils.put(app, "username", "张师傅");
        SPUtils.put(app, "memberCode", "M0001");
        server.bind("test1", "1");
    }

    /**
     * Runs the main looper until cond holds (replies arrive from OkHttp's threads), for at most 10 s, then lets the
     * requests still in flight land (a screen may load twice).
     */
    protected void waitFor(Callable<Boolean> cond) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.call()) {
                settle();
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** Lets every request in flight land (no condition to wait for), for at most 10 s. */
    protected void settle() throws Exception {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (!quiet() && System.currentTimeMillis() < end);
    }

    /** No request in flight and nothing due on the main looper. */
    private static boolean quiet() {
        okhttp3.Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        return d.runningCallsCount() + d.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }
}
