// Stand-in for the Annca camera library's AnncaConfiguration (not served by any registry): the
// settings Annca.launchCamera reads, built for an activity or a fragment with a request code.
package io.github.prirevex.annca.internal.configuration;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class AnncaConfiguration {
    private Activity activity;
    private Fragment fragment;
    private int requestCode;

    public static class Builder {
        private final AnncaConfiguration configuration = new AnncaConfiguration();

        public Builder(Activity activity, int requestCode) {
            configuration.activity = activity;
            configuration.requestCode = requestCode;
        }

        public Builder(Fragment fragment, int requestCode) {
            configuration.fragment = fragment;
            configuration.requestCode = requestCode;
        }

        public AnncaConfiguration build() {
            return configuration;
        }
    }

    public Activity getActivity() { return activity; }
    public Fragment getFragment() { return fragment; }
    public int getRequestCode() { return requestCode; }
    public int getCameraFace() { return 0; }
    /** Where the picture is written; null lets the camera screen choose. */
    public String getOutPutFilePath() { return null; }
    public int getMediaResultBehaviour() { return 0; }
    public int getMediaAction() { return 0; }
    public int getMediaQuality() { return 0; }
    public int getVideoDuration() { return 0; }
    public long getVideoFileSize() { return 0; }
    public int getMinimumVideoDuration() { return 0; }
    public int getFlashMode() { return 0; }
}
