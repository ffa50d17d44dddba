/*
 * A Robolectric test of the launch path of Annca: it checks the intent that launchCamera starts
 * from a host activity, then runs Camera1Activity with that intent, taps the first child of its
 * content view and checks the file it returns.
 */
package io.github.prirevex.annca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import java.io.File;

import io.github.prirevex.annca.internal.ui.camera.Camera1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AnncaTest {

    @Test
    public void launchCameraOpensTheCameraForAResultThatIsAFile() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new Annca(host, 7).launchCamera();

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        assertEquals(Camera1Activity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7, started.intent.getIntExtra("io.prirevex.annca.request_code", 0));
        // settings left at zero are not sent
        assertFalse(started.intent.hasExtra("io.prirevex.annca.media_action"));
        assertFalse(started.intent.hasExtra("io.prirevex.annca.video_duration"));

        // Robolectric records started activities without running them, so Camera1Activity is built
        // by hand from the captured intent.
        Camera1Activity camera = Robolectric.buildActivity(Camera1Activity.class, started.intent).setup().get();
        ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        File picture = new File(shadowOf(camera).getResultIntent().getStringExtra(Camera1Activity.FILE_PATH));
        // A non-empty file shows that the capture wrote data, not just that a path came back.
        assertTrue(picture.length() > 0);
    }
}
