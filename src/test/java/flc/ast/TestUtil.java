/*
 * Gives the screen tests two helpers: a wait that drains the main looper between short real sleeps
 * until a condition holds, and a grant of the media, storage and camera permissions to the
 * Robolectric application.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Helpers of the screen tests.
 */
public final class TestUtil {

    private TestUtil() {
    }

    /**
     * Runs the main looper until condition holds, so that work RxUtil does off the main thread can
     * come back to it.
     */
    public static void waitFor(BooleanSupplier condition) {
        // Draining once before the first check runs work already posted to the main looper, so a
        // condition that is met at once costs no sleep.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric's clocks stand still while the looper is paused, so the wait counts tries.
        for (int tries = 0; !condition.getAsBoolean(); tries++) {
            // 1500 tries of 20 ms sleep give about 30 seconds of real time before the wait fails.
            if (tries == 1500) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Draining after each sleep runs the results that background work has posted back
            // since the last try, before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void grantMediaPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }
}
