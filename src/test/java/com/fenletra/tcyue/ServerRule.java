package com.fenletra.tcyue;

import com.fenletra.tcyue.common.api.HttpApi;
import com.fenletra.tcyue.login.entity.UserSession;
import com.fenletra.tcyue.utils.SPUtil;

import org.junit.rules.ExternalResource;

import java.util.concurrent.Callable;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the server stand-in on a free loopback port, with the app's settings pointing at it. */
public class ServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start(0);
        new SPUtil("sys_setting").put("YUEPAO_HOST", server.host());
        HttpApi.YUEPAOHOST = server.host();
        // The session lives in static fields: each test starts from the stored (empty) one.
        UserSession.initSession();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Lets the main thread run, with short waits for background work, until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
