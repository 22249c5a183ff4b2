package com.valsazo.meiban;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.util.function.BooleanSupplier;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/**
 * Runs tests under Robolectric with the app's setting meiban.server pointing at a free loopback port, where
 * startServer() puts a fresh backend stand-in for each test.
 */
public class StandInRunner extends RobolectricTestRunner {

    static {
        if (System.getProperty("meiban.server") == null) {
            try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
                System.setProperty("meiban.server", "http://127.0.0.1:" + socket.getLocalPort());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public StandInRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /**
     * The app's own background loops (banner carousels, SMS countdowns) outlive their screens: stop them, so
     * that they post nothing into the next test's main looper.
     */
    @Override
    @SuppressWarnings("removal")
    protected void finallyAfterTest(FrameworkMethod method) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread == Thread.currentThread() ? new StackTraceElement[0] : thread.getStackTrace()) {
                if (frame.getClassName().startsWith("com.valsazo.meiban.")) {
                    thread.stop();
                    break;
                }
            }
        }
        super.finallyAfterTest(method);
    }

    /** Stops the previous stand-in (that of any sandbox: they share the port) and starts a fresh one. */
    public static StubServer startServer() throws Exception {
        Runnable stopPrevious = (Runnable) System.getProperties().get("meiban.stand-in");
        if (stopPrevious != null) {
            stopPrevious.run();
        }
        StubServer server = new StubServer(URI.create(System.getProperty("meiban.server")).getPort()).start();
        System.getProperties().put("meiban.stand-in", (Runnable) server::stop);
        return server;
    }

    /** Runs the main looper, where Volley delivers, until done holds; fails after ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        fail("timed out");
    }
}
