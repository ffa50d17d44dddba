/*
 * Tests the edit-profile screen opened from the settings tab of MainActivity, for users made by
 * newUserOnMain, who have the name "Test User" and the password "secret1". Edits go through the
 * widgets a user touches: text fields, the birthday DatePickerDialog, the gender context menu and
 * phone re-verification via InputPhoneActivity. The avatar is taken by camera or gallery and
 * cropped by UCropActivity. After btnUpdate, results are read back from the server via
 * loginViaMXTV1, from TinyDB's USER_MODEL and after a full restart through LoadingActivity.
 */
package com.belvilor.core.signin;

import static com.belvilor.core.StubServer.call;
import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.latestDialogMessage;
import static com.belvilor.core.StubServer.newPhone;
import static com.belvilor.core.StubServer.type;
import static com.belvilor.core.StubServer.verifyPhone;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.activities.MainActivityTest.newUserOnMain;
import static com.belvilor.core.activities.MainActivityTest.openSettings;
import static com.belvilor.core.activities.MainActivityTest.pressDialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.belvilor.R;
import com.belvilor.core.accountkit.InputPhoneActivity;
import com.belvilor.core.accountkit.LoadingActivity;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.activities.SettingNavFrag;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.mbn.models.UserMBN;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MH10_EditProfileActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Opens edit profile from the settings tab, as the user does. */
    private static MH10_EditProfileActivity openFromSettings(MainActivity main) {
        SettingNavFrag settings = openSettings(main);
        settings.requireView().findViewById(R.id.fragSetting_userInfoContainer).performClick();
        // The click only requests the screen; waitForStart returns the started intent, which is
        // built into a live activity here because Robolectric does not launch it.
        return Robolectric.buildActivity(MH10_EditProfileActivity.class,
                waitForStart(main, MH10_EditProfileActivity.class)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The data object of the log-in reply is the server's user record, which the tests read fields
     * from.
     */
    private static JSONObject serverUser(String user, String password) throws Exception {
        return call("loginViaMXTV1", null, "username", user, "password", password).getJSONObject("data");
    }

    /**
     * DatePickerDialog months are zero-based, so pickDate(1990, 2, 5) means 5 March 1990.
     */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the positive-button handling finish before the caller reads
        // any fields.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nameBirthdayAndGenderAreSavedAndShownAfterRestart() throws Exception {
        String phone = newPhone();
        ActivityController<MainActivity> first = newUserOnMain(phone);
        MH10_EditProfileActivity edit = openFromSettings(first.get());
        assertEquals("Test User", text(edit, R.id.editName));
        assertEquals(phone, text(edit, R.id.txtPhone));

        type(edit, R.id.editName, "Lan Anh");
        click(edit, R.id.txtBirthday);
        // Picks 5 March 1990, which the server is expected to store as 1990-03-05T00:00:00 and the
        // screen to show as 05/03/1990.
        pickDate(1990, 2, 5);
        // Gender is chosen from a context menu; onContextItemSelected with a RoboMenuItem plays
        // the tap on that item.
        edit.onContextItemSelected(new RoboMenuItem(R.id.female));
        click(edit, R.id.btnUpdate);
        waitUntil(() -> edit.getString(R.string.update_success).equals(latestDialogMessage()));

        JSONObject saved = serverUser(phone, "secret1");
        assertEquals("Lan Anh", saved.getString("name"));
        // The birthday reaches the server as a timestamp at midnight in year-month-day order.
        assertEquals("1990-03-05T00:00:00", saved.getString("birthday"));
        // Gender is saved as the text of the chosen string resource, not as a menu id.
        assertEquals(edit.getString(R.string.female), saved.getString("gender"));

        // Destroying the first MainActivity and starting again from LoadingActivity checks that
        // the profile is reloaded rather than just kept on the old screen.
        first.destroy();
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, waitForStart(loading, MainActivity.class)).setup().get();
        MH10_EditProfileActivity again = openFromSettings(main);
        assertEquals("Lan Anh", text(again, R.id.editName));
        assertEquals("05/03/1990", text(again, R.id.txtBirthday));
        assertEquals(edit.getString(R.string.female), text(again, R.id.txtGender));
    }

    @Test
    public void birthdayAndGenderMapping() {
        UserMBN user = new UserMBN();
        user.setName("Lan");
        user.setBirthday("1990-03-05T00:00:00");
        // The screen takes its initial values from USER_MODEL in TinyDB, so this test needs no
        // server account.
        new TinyDB(app).putObject("USER_MODEL", user);
        MH10_EditProfileActivity edit = Robolectric.buildActivity(MH10_EditProfileActivity.class).setup().get();
        // The stored 1990-03-05T00:00:00 is shown day first, as 05/03/1990.
        assertEquals("05/03/1990", text(edit, R.id.txtBirthday));
        click(edit, R.id.txtBirthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(1990, picker.getDatePicker().getYear());
        // The picker opens on the stored date; month 2 is March because months are zero-based.
        assertEquals(2, picker.getDatePicker().getMonth());
        assertEquals(5, picker.getDatePicker().getDayOfMonth());
        pickDate(2001, 0, 9);
        // Month 0 of 2001 is January, so the field shows 09/01/2001.
        assertEquals("09/01/2001", text(edit, R.id.txtBirthday));

        // Each pair maps a context-menu item id to the string resource the gender field should
        // then show.
        int[][] choices = {{R.id.male, R.string.male}, {R.id.female, R.string.female}, {R.id.lgbt, R.string.lgbt}};
        for (int[] choice : choices) {
            edit.onContextItemSelected(new RoboMenuItem(choice[0]));
            assertEquals(edit.getString(choice[1]), text(edit, R.id.txtGender));
        }
    }

    @Test
    public void newPhoneIsVerifiedThenSaved() throws Exception {
        String phone = newPhone();
        MH10_EditProfileActivity edit = openFromSettings(newUserOnMain(phone).get());
        click(edit, R.id.txtPhone);
        // Tapping the phone asks for confirmation first, and the positive button starts the
        // verification request.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent request = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(InputPhoneActivity.class.getName(), request.getComponent().getClassName());
        String newPhone = newPhone();
        shadowOf(edit).receiveResult(request, Activity.RESULT_OK, verifyPhone(request, newPhone));
        // The verified number is shown as soon as the result arrives, before anything is sent to
        // the server.
        assertEquals(newPhone, text(edit, R.id.txtPhone));

        click(edit, R.id.btnUpdate);
        waitUntil(() -> edit.getString(R.string.update_success).equals(latestDialogMessage()));
        // The server accepts a log-in by the new number with the unchanged password and reports it
        // as the phone.
        assertEquals(newPhone, serverUser(newPhone, "secret1").getString("phone"));
    }

    private static File writePhoto(File photo) throws Exception {
        // At 300 by 200 the image is not square, so the square upload checked later can only come
        // from the crop.
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    private MH10_EditProfileActivity openToChangeAvatar() throws Exception {
        // Granting camera and storage permissions up front lets the img1 click reach the source
        // dialog whose buttons the tests press.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MH10_EditProfileActivity edit = openFromSettings(newUserOnMain(newPhone()).get());
        click(edit, R.id.img1);
        return edit;
    }

    @Test
    public void photoFromTheCameraGoesToTheCrop() throws Exception {
        MH10_EditProfileActivity edit = openToChangeAvatar();
        // The positive button of the source dialog chooses the camera.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Plays the camera by writing the photo to the file named by the last path segment of
        // EXTRA_OUTPUT, inside the app's external pictures directory.
        writePhoto(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()));
        // The result data is null because ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT delivers the
        // photo through that URI.
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, null);

        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        // Building UCropActivity from the crop request runs the crop, and RESULT_OK shows it could
        // read the photo.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
    }

    @Test
    public void newAvatarFromGalleryIsCroppedUploadedAndKept() throws Exception {
        MH10_EditProfileActivity edit = openToChangeAvatar();
        String phone = MyApplication.Companion.getUser().getPhone();
        // The neutral button chooses the gallery, which is requested with ACTION_PICK.
        pressDialogButton(DialogInterface.BUTTON_NEUTRAL);
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File photo = writePhoto(new File(app.getCacheDir(), "photo.jpg"));
        // A file URI in the cache directory serves as the picked image.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // Feeding the cropper's own result intent back to the screen is what starts the upload.
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());

        String blobs = "http://127.0.0.1:10000/devstoreaccount1/avatar/";
        // The upload completes asynchronously; the avatar counts as uploaded once the user's URL
        // points into the blob container.
        waitUntil(() -> MyApplication.Companion.getUser().getAvatar().startsWith(blobs));
        String avatar = MyApplication.Companion.getUser().getAvatar();
        assertEquals(avatar, serverUser(phone, "secret1").getString("avatar"));
        // Fetching the blob checks that it is stored as a JPEG and is square, which means the
        // cropped image was uploaded rather than the 300 by 200 original.
        try (Response blob = new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute()) {
            assertEquals(200, blob.code());
            assertEquals("image/jpeg", blob.header("Content-Type"));
            Bitmap uploaded = BitmapFactory.decodeStream(blob.body().byteStream());
            assertEquals(uploaded.getWidth(), uploaded.getHeight());
        }
        // The new avatar URL is also written into TinyDB's USER_MODEL.
        assertEquals(avatar, new TinyDB(app).getObject("USER_MODEL", UserMBN.class).getAvatar());
    }
}
