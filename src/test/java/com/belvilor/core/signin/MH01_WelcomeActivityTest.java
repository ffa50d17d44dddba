/*
 * Drives the welcome screen through Robolectric and checks two things. Its image slider runs only
 * while the screen is resumed. Its two buttons both open the sign-in screen, the first with the
 * IS_SIGN_UP extra set to true and the second with no such extra at all.
 */
package com.belvilor.core.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belvilor.R;
import com.denzcoskun.imageslider.ImageSlider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MH01_WelcomeActivityTest {

    @Test
    public void slidesWhileVisibleAndOpensSignInOrSignUp() {
        ActivityController<MH01_WelcomeActivity> controller =
                Robolectric.buildActivity(MH01_WelcomeActivity.class).setup();
        MH01_WelcomeActivity activity = controller.get();
        ImageSlider slider = activity.findViewById(R.id.imageSlider);
        // setup() has already taken the activity through resume, so the slider is expected to be
        // running at this point.
        assertTrue(slider.isSliding());

        activity.findViewById(R.id.btn1).performClick();
        Intent signUp = shadowOf(activity).getNextStartedActivity();
        assertEquals(MH02_Signin_Activity.class.getName(), signUp.getComponent().getClassName());
        assertTrue(signUp.getBooleanExtra(MH02_Signin_Activity.IS_SIGN_UP, false));

        activity.findViewById(R.id.btn2).performClick();
        Intent logIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(MH02_Signin_Activity.class.getName(), logIn.getComponent().getClassName());
        // Log-in mode is marked by the extra being absent, not by it being false, so hasExtra is
        // the check rather than the boolean value.
        assertFalse(logIn.hasExtra(MH02_Signin_Activity.IS_SIGN_UP));

        // Pause is the only lifecycle step between the two slider checks, which ties stopping the
        // slider to onPause.
        controller.pause();
        assertFalse(slider.isSliding());
    }
}
