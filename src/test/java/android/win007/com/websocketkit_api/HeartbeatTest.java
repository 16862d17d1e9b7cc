package android.win007.com.websocketkit_api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

/** The socket's heartbeat: a ping falls due after each silence, and every message restarts the count. */
public class HeartbeatTest {

    @Test
    public void timesOutAfterSilence_messagesPostponeIt_stopEndsIt() throws Exception {
        AtomicInteger timeouts = new AtomicInteger();
        Heartbeat heartbeat = new Heartbeat(timeouts::incrementAndGet, 300);

        heartbeat.start();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(60);
            heartbeat.start(); // a message arrived
        }
        assertEquals(0, timeouts.get());

        Thread.sleep(800);
        assertTrue("pings while silent: " + timeouts.get(), timeouts.get() >= 2);

        heartbeat.stop();
        int after = timeouts.get();
        Thread.sleep(500);
        assertEquals(after, timeouts.get());
    }
}
