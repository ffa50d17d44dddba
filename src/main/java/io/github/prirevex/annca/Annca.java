/*
 * Opens the library's camera screen, Camera1Activity, for a result, from either an Activity or a
 * Fragment. A constructor either builds a default configuration around the caller and request code
 * or takes a ready AnncaConfiguration. launchCamera then copies that configuration into Intent
 * extras and starts the activity.
 */
package io.github.prirevex.annca;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.github.prirevex.annca.internal.configuration.AnncaConfiguration;
import io.github.prirevex.annca.internal.ui.camera.Camera1Activity;

public class Annca {
    private AnncaConfiguration anncaConfiguration;

    /**
     * Builds a default configuration around the activity and requestCode.
     */
    public Annca(Activity activity, int requestCode) {
        this.anncaConfiguration = new AnncaConfiguration.Builder(activity, requestCode)
                .build();
    }

    public Annca(Fragment fragment, int requestCode) {
        this.anncaConfiguration = new AnncaConfiguration.Builder(fragment, requestCode)
                .build();
    }

    public Annca(AnncaConfiguration anncaConfiguration) {
        this.anncaConfiguration = anncaConfiguration;
    }

    public void launchCamera() {
        // Does nothing when there is no configuration or when neither caller is set. When both an
        // activity and a fragment are present, the fragment is used both to build the Intent and
        // to start the activity.
        if (anncaConfiguration != null && (anncaConfiguration.getActivity() != null || anncaConfiguration.getFragment() != null)) {
            Intent intent;
            if (anncaConfiguration.getFragment() != null) {
                intent = new Intent(anncaConfiguration.getFragment().getContext(), Camera1Activity.class);
            } else {
                intent = new Intent(anncaConfiguration.getActivity(), Camera1Activity.class);
            }
            // Request code, camera face, output path, result behaviour and flash mode are always
            // sent. The numeric settings below are sent only when positive, so a zero or negative
            // value leaves that key absent for the camera screen.
            intent.putExtra("io.prirevex.annca.request_code", anncaConfiguration.getRequestCode());
            intent.putExtra("io.prirevex.annca.camera_face", anncaConfiguration.getCameraFace());
            intent.putExtra("io.prirevex.annca.camera_video_file_path", anncaConfiguration.getOutPutFilePath());
            intent.putExtra("io.prirevex.annca.media_result_behaviour", anncaConfiguration.getMediaResultBehaviour());
            if (anncaConfiguration.getMediaAction() > 0) {
                intent.putExtra("io.prirevex.annca.media_action", anncaConfiguration.getMediaAction());
            }
            if (anncaConfiguration.getMediaQuality() > 0) {
                intent.putExtra("io.prirevex.annca.camera_media_quality", anncaConfiguration.getMediaQuality());
            }
            if (anncaConfiguration.getVideoDuration() > 0) {
                intent.putExtra("io.prirevex.annca.video_duration", anncaConfiguration.getVideoDuration());
            }
            if (anncaConfiguration.getVideoFileSize() > 0) {
                intent.putExtra("io.prirevex.annca.camera_video_file_size", anncaConfiguration.getVideoFileSize());
            }
            if (anncaConfiguration.getMinimumVideoDuration() > 0) {
                intent.putExtra("io.prirevex.annca.minimum.video_duration", anncaConfiguration.getMinimumVideoDuration());
            }
            intent.putExtra("io.prirevex.annca.camera_flash_mode", anncaConfiguration.getFlashMode());
            if (anncaConfiguration.getFragment() != null) {
                // Starting from the fragment delivers the result to its onActivityResult with the
                // same request code.
                anncaConfiguration.getFragment().startActivityForResult(intent, anncaConfiguration.getRequestCode());
            } else {
                anncaConfiguration.getActivity().startActivityForResult(intent, anncaConfiguration.getRequestCode());
            }
        }
    }
}
