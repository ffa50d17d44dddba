/*
 * Shows a 20 by 10 bitmap with CustomDialog.show on a bare activity. It checks that the dialog is
 * showing and that its R.id.imageview holds that same Bitmap instance, not a copy.
 */
package com.belvilor.core.imagezoom;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.belvilor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    @Test
    public void showsTheBitmapInADialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        CustomDialog.show(activity, bitmap);

        // Robolectric records the last dialog shown, so show needs to return no handle.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.imageview);
        assertSame(bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
    }
}
