package com.belvilor.core.accountkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.signin.MH01_WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final TinyDB db = new TinyDB(app);

    private LoadingActivity activity;

    private Intent start(Intent intent) {
        activity = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void withoutUserShowsWelcomeInVietnamese() {
        Intent next = start(new Intent());
        assertEquals(MH01_WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("vi", db.getString("SELECTED_LANGUAGE", null));
        assertEquals("vi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void anyOtherLanguageBecomesEnglish() {
        db.putString("SELECTED_LANGUAGE", "fr");
        start(new Intent());
        assertEquals("en", db.getString("SELECTED_LANGUAGE", null));
    }

    @Test
    public void storedUserOpensMainWithTheExtras() {
        UserMBN user = new UserMBN();
        user.setName("Lan");
        db.putObject("USER_MODEL", user);
        Intent next = start(new Intent().putExtra("ROOM_ID", "r1"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r1", next.getStringExtra("ROOM_ID"));
        assertTrue(next.getStringArrayListExtra("LIST_PARAMS_DEEP_LINKING").isEmpty());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        ((TabLayout) main.get().findViewById(R.id.main_tabs)).getTabAt(3).select();
        assertEquals("Lan", ((TextView) main.get().findViewById(R.id.fragSetting_name)).getText().toString());
        main.destroy();
    }

    @Test
    public void secondLaunchWhileMainRunsBringsMainForward() {
        UserMBN user = new UserMBN();
        user.setName("Lan");
        db.putObject("USER_MODEL", user);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(MainActivity.Companion.isExists());

        Intent next = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
        assertNotNull(target);
        assertEquals(MainActivity.class.getName(), target.activityInfo.targetActivity);
        main.destroy();
    }
}
