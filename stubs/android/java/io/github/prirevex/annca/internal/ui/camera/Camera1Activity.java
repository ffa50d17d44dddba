// Stand-in for the Annca camera library's Camera1Activity (the camera is a device): a plain screen
// whose button "takes" a picture, a solid-colour JPEG written to the asked path (or the cache
// folder), and returns its path under the path extra with RESULT_OK.
package io.github.prirevex.annca.internal.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import com.belvilor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Camera1Activity extends Activity {
    public static final String FILE_PATH = "io.prirevex.annca.camera_video_file_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button capture = new Button(this);
        capture.setText(R.string.take_photo);
        capture.setOnClickListener(v -> capture());
        setContentView(capture);
    }

    private void capture() {
        String path = getIntent().getStringExtra(FILE_PATH);
        File file = new File(path != null ? path : getCacheDir() + "/IMG_" + System.currentTimeMillis() + ".jpg");
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(FILE_PATH, file.getAbsolutePath()));
        finish();
    }
}
