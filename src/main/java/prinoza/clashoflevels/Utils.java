package prinoza.clashoflevels;

import android.os.Handler;
import android.os.Looper;

/**
 * Small helpers shared by the screens.
 */
public class Utils {

    /**
     * What runs once a delay is over.
     */
    public interface DelayCallback {
        void afterDelay();
    }

    /**
     * Runs the callback's afterDelay on the main thread secs seconds from now, so it may touch
     * views.
     */
    public static void delay(int secs, final DelayCallback delayCallback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                delayCallback.afterDelay();
            }
        }, secs * 1000L);
    }
}
