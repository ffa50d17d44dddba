/*
 * Shows a bitmap in a dialog with no title, built from the dialog_image_zoom layout.
 */
package com.belvilor.core.imagezoom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Window;
import android.widget.ImageView;

import com.belvilor.R;

public class CustomDialog {
    public static void show(Context context, Bitmap bitmap) {
        Dialog dialog = new Dialog(context);
        // Window features must be requested before setContentView, or Android throws an exception.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_zoom);

        ImageView imageView = dialog.findViewById(R.id.imageview);
        imageView.setImageBitmap(bitmap);

        dialog.show();
    }
}
