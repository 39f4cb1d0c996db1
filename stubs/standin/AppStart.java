/*
 * Runs the launcher under Robolectric against the local card server and prints the forum screen's
 * state; idleUntil drains the main looper every 20 ms and fails after ten seconds.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.brivotra.app.MainActivity;
import com.brivotra.myviews.ErroView;
import com.mocuz.jiaoling.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * STAND-IN for the device: starts the app's launcher under Robolectric, its host here, against the
 * server stand-in on this machine, and prints what the screen shows. Run by the README's start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Runs the main looper until done holds, as the device would while a worker thread replies. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void start() throws Exception {
        CardServer server = CardServer.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            ErroView erroView = activity.findViewById(R.id.myErroView);
            System.out.println("server stand-in: " + server.base());
            System.out.println("forum screen loaded; error view "
                    + (erroView.getVisibility() == View.VISIBLE ? "shows: " + erroView.getText1().getText() : "hidden: entries shown"));
        } finally {
            server.stop();
        }
    }
}
