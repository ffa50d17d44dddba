/*
 * Lets the signed-in user edit name, birthday, gender and phone and replace the avatar, then sends
 * each change to the server and to the app-wide user copy. onCreate binds the views and calls
 * setUserInfo, which fills the fields from MyApplication's user and attaches every click handler.
 * The update button runs updateProfile, which first verifies a newly validated phone through
 * registerMobileAndClearMobileInAllAccountOther and then, or directly, runs callUpdateProfile. The
 * avatar chain goes from a permission check through camera or gallery, onActivityResult, a square
 * UCrop, a server-issued upload link, a background blob upload and finally updateAvatarLink.
 * mCurrentPhotoPath carries the image file through that chain and is replaced at each step; on
 * success both flows save the user under "USER_MODEL" in TinyDB and broadcast a refresh.
 */
package com.belvilor.core.signin;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.JsonObject;
import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.StorageUri;
import com.microsoft.azure.storage.blob.CloudBlockBlob;
import com.belvilor.R;
import com.belvilor.core.accountkit.InputPhoneActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.activities.SettingNavFrag;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.retrofit.myxteam.UserModel;
import com.belvilor.core.retrofit.belvilor.Parser;
import com.belvilor.core.retrofit.belvilor.ReturnResult;
import com.belvilor.core.utils.FileUtil;
import com.belvilor.core.utils.MyUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MH10_EditProfileActivity extends AppCompatActivity {
    /**
     * Request codes passed to startActivityForResult and requestPermissions. onActivityResult and
     * onRequestPermissionsResult tell the camera, gallery, phone-validation and permission replies
     * apart by these values.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 1;
    private static final int PERMISSION_REQUEST_CAMERA_AND_STORAGE_1 = 108;
    private static final int REQUEST_CODE_PICK_PICTURE = 2;
    /**
     * Request code for InputPhoneActivity; its reply carries the validated number in the "PHONE"
     * extra.
     */
    public static final int ACTION_PHONE_VALIDATE = 111;
    /**
     * Sent to the upload-link endpoint as the text "3" in getAzureBlobSAS.
     */
    public static final int CONTAINER_AVATAR = 3;

    @BindView(belvilor.myxteam.R.id.img1) ImageView img1;

    @BindView(R.id.btnUpdate) Button btnUpdate;

    @BindView(R.id.editEmail) EditText editEmail;
    @BindView(R.id.editName) EditText editName;
    @BindView(R.id.txtBirthday) TextView txtBirthday;
    @BindView(R.id.txtGender) TextView txtGender;

    /**
     * Alias of this activity, used inside anonymous listeners where "this" would mean the
     * listener.
     */
    private Activity context = this;

    private TinyDB db;
    private UserMBN user;

    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Maximum side in pixels of the rotated and cropped avatar. onCreate overwrites it with twice
     * the photo_profile_larger dimension, for example 240 when that dimension is 120 px.
     */
    private int sizeCrop = 100;

    private String email = "";
    private String name = "";
    private String birthday = "";
    private String gender = "";
    private String phone = "";
    /**
     * Becomes true only when InputPhoneActivity returns a number that differs from the current
     * one. It makes updateProfile verify the phone before saving the profile.
     */
    private boolean isPhoneValidate = false;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.txtPhone) TextView txtPhone;
    @BindView(R.id.txtNickname) TextView txtNickname;
    @BindView(belvilor.myxteam.R.id.toolbar) Toolbar toolbar;

    /**
     * Birthday text captured before the picker opens, so that cancelling the picker can restore
     * it.
     */
    private String oldString = "";
    /**
     * The birthday picker dialog. The txtBirthday click handler checks it so a second picker is
     * not opened while one is showing.
     */
    private Dialog dialog = null;

    /**
     * Stores the picked date in mYear, mMonth and mDay, so the next picker opens on it, and writes
     * it to txtBirthday as dd/MM/yyyy.
     */
    private DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    // Day and month are zero-padded to two digits, and the picker's zero-based
                    // month is incremented first. For example year 1990, monthOfYear 0 and
                    // dayOfMonth 5 give "05/01/1990".
                    String date = String.valueOf(mDay);
                    if (mDay < 10) {
                        date = "0" + date;
                    }
                    String month = String.valueOf(mMonth + 1);
                    if ((mMonth + 1) < 10) {
                        month = "0" + month;
                    }
                    oldString = txtBirthday.getText().toString();
                    txtBirthday.setText(date + "/"
                            + (month) + "/" + mYear + "");

                }
            };

    /**
     * Path of the image being processed. takePictureIntent, the gallery result, the rotation step,
     * cropImage and the crop result each replace it, and uploadImage and updateAvatarLink read the
     * final value.
     */
    String mCurrentPhotoPath = "";
    /**
     * Every permission checkPermission requires before the avatar dialog opens, and the set
     * requestPermission asks for.
     */
    String[] arrPermissions = { Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wc_mh10_edit_profile);

        // Binding must happen before any @BindView field is used, including the toolbar set on the
        // next line.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The user comes from MyApplication. If it is null, setUserInfo leaves the fields empty
        // and attaches none of their click handlers.
        db =  new TinyDB(this);
        user = MyApplication.Companion.getUser();
        setUserInfo();

        // Computed after setUserInfo. It is only read later by the rotation and crop steps.
        sizeCrop = getResources().getDimensionPixelSize(R.dimen.photo_profile_larger)*2;

        // Saves the profile, then hides the soft keyboard that may still be open from the name
        // field.
        btnUpdate.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateProfile();
                        MyUtils.hideKeyboard(context);
                    }
                });
    }

    /**
     * Fills the views from the user and seeds the local copies email, name, birthday, gender and
     * phone through the assignments inside setText. All click handlers are attached here, so they
     * exist only when a user is present.
     */
    private void setUserInfo(){
        if(user != null){
            int size = getResources().getDimensionPixelSize(R.dimen.photo_profile_larger);
            // The avatar is loaded at photo_profile_larger in both dimensions, then center-cropped
            // and rounded with a radius of half that size, which draws a circle. For example a
            // size of 120 gives radius 60.
            RequestBuilder<Drawable> avatarRequest = Glide.with(context).load(user.getAvatar()).override(size, size);
            avatarRequest = avatarRequest.transform(new CenterCrop(), new RoundedCorners(size/2))
                    .placeholder(R.drawable.icon_no_image).error(R.drawable.icon_no_image);
            avatarRequest.into(img1);

            img1.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without all three permissions the system request is made instead.
                            // onRequestPermissionsResult then clicks the avatar again once all
                            // three are granted.
                            if(checkPermission()){
                                if(MyUtils.checkInternetConnection(context)){
                                    createDialogChangeAvatar().show();
                                } else {
                                    MyUtils.showThongBao(context);
                                }
                            } else {
                                requestPermission(PERMISSION_REQUEST_CAMERA_AND_STORAGE_1);
                            }
                        }
                    });

            if(!TextUtils.isEmpty(user.getEmail())) {
                editEmail.setText(email = user.getEmail());
            }

            if(!TextUtils.isEmpty(user.getName())) {
                editName.setText(name = user.getName());
            }

            // The picker defaults to today when the user has no stored birthday.
            Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);

            if(!TextUtils.isEmpty(user.getBirthday())) {
                // The server value in yyyy-MM-dd'T'HH:mm:ss form is shown as dd/MM/yyyy.
                txtBirthday.setText(birthday = MyUtils.convertDate(user.getBirthday(), "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy"));

                // The displayed date is split back into numbers for the picker. For example
                // "07/03/1995" gives mDay 7, mMonth 2 and mYear 1995. Parts are read only when
                // there are exactly three.
                String dateParts[] = birthday.split("/");
                if(dateParts != null && dateParts.length == 3){
                    mDay = Integer.parseInt(dateParts[0]);
                    // the date picker counts months from 0
                    mMonth = Integer.parseInt(dateParts[1]) - 1;
                    mYear = Integer.parseInt(dateParts[2]);
                }
            }

            if(!TextUtils.isEmpty(user.getGender())) {
                txtGender.setText(gender = user.getGender());
            }

            if(!TextUtils.isEmpty(user.getPhone())){
                txtPhone.setText(phone = user.getPhone());
            }

            txtNickname.setText(user.getNickName());

            txtBirthday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An already showing picker makes the click do nothing.
                    if(dialog != null && dialog.isShowing()){

                    } else {
                        oldString = txtBirthday.getText().toString();
                        dialog = new DatePickerDialog(context,
                                android.R.style.Theme_Holo_Light_Dialog_MinWidth, mDateSetListener,
                                mYear, mMonth, mDay);
                        // Touching outside the dialog counts as a cancel, so the cancel listener
                        // below also runs in that case.
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                txtBirthday.setText(oldString);
                                dialog.dismiss();
                            }
                        });
                        // A transparent window background, so that only the Holo dialog theme
                        // draws the frame.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                    }
                }
            });

            // The gender choice is shown as a context menu on txtGender. A plain click opens it
            // through openContextMenu, and onContextItemSelected writes the choice back.
            registerForContextMenu(txtGender);
            txtGender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openContextMenu(txtGender);
                }
            });

            // The phone cannot be typed here. It changes only through InputPhoneActivity after the
            // user confirms the explanation dialog.
            txtPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(R.string.verify_your_number_before_change);
                    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            Intent intent = new Intent(context, InputPhoneActivity.class);
                            // InputPhoneActivity returns its result to onActivityResult under
                            // ACTION_PHONE_VALIDATE.
                            intent.putExtra("VALIDATE_IN_LOCAL", true);
                            startActivityForResult(intent, ACTION_PHONE_VALIDATE);
                        }
                    });
                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });

        }
    }

    /**
     * Reads the edited values into the fields and into the user object, then either verifies the
     * newly validated phone first, which calls callUpdateProfile on success, or saves the profile
     * at once. Offline, only the no-connection notice is shown.
     */
    private void updateProfile(){
        if(MyUtils.checkInternetConnection(context)){
            name = editName.getText().toString().trim();
            // The birthday keeps its dd/MM/yyyy display text in this field, and callUpdateProfile
            // sends the field as it is. Only the user object receives the converted
            // yyyy-MM-dd'T'HH:mm:ss form.
            birthday = txtBirthday.getText().toString().trim();
            gender = txtGender.getText().toString().trim();

            user.setName(name);
            user.setBirthday(MyUtils.convertDate(birthday, "dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss"));
            user.setGender(gender);
            // A number counts as validated only after InputPhoneActivity returned a different
            // number in this session.
            if(isPhoneValidate){
                phone = txtPhone.getText().toString().trim();
                user.setPhone(phone);
                registerMobileAndClearMobileInAllAccountOther(phone);
            }
            else {
                callUpdateProfile();
            }
        }
        else {
            MyUtils.showThongBao(context);
        }
    }

    /**
     * Sends name, gender and birthday to the server with the session header from MyApplication.
     * The fourth argument is passed as null. A loading dialog stays up until the response or
     * failure arrives.
     */
    private void callUpdateProfile(){
        if(MyUtils.checkInternetConnection(context)){
            // Nothing is sent while the activity is finishing, so no dialog is shown on a closing
            // window.
            if(!isFinishing()) {
                androidx.appcompat.app.AlertDialog alertDialog = MyUtils.createDialogLoading(MH10_EditProfileActivity.this,
                        R.string.updating);
                if (alertDialog != null) {
                    alertDialog.show();
                }
                String authorization = MyApplication.Companion.getHeader();

                MyApplication.Companion.getApiManager().updateUserProfile(authorization, name, gender, birthday,
                        null, new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                JsonObject jsonObject = response.body();
                                if (jsonObject != null) {
                                    String jsonStr = jsonObject.toString();
                                    try {
                                        ReturnResult result = Parser.parseJson(jsonStr,
                                                String.class, false);
                                        if (result != null) {
                                            // Success case
                                            if (result.getErrorCode() == 0) {
                                                // Only an error code of 0 commits the edits. The
                                                // user is then saved in TinyDB and MyApplication,
                                                // and listeners for ACTION_REFRESH_USER_INFO are
                                                // told to reload. A nonzero code shows the server's
                                                // message instead.
                                                db.putObject("USER_MODEL", user);
                                                MyApplication.Companion.setUser(user);
                                                MyUtils.showAlertDialog(context, R.string.update_success);

                                                Intent intent = new Intent(SettingNavFrag.ACTION_REFRESH_USER_INFO);
                                                sendBroadcast(intent);
                                            } else {
                                                MyUtils.showAlertDialog(context, result.getErrorMessage());
                                            }
                                        }
                                    } catch (Exception e) {
                                        // A parse failure shows the try-again alert instead of the
                                        // result.
                                        e.printStackTrace();
                                        MyUtils.showAlertDialog(context, R.string.try_again);
                                    }
                                }

                                // The loading dialog is dismissed whether or not a body or result
                                // came back.
                                if(alertDialog != null) {
                                    alertDialog.dismiss();
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                if(alertDialog != null) {
                                    alertDialog.dismiss();
                                }
                            }
                        });
            }
        } else {
            MyUtils.showThongBao(context);
        }
    }

    /**
     * Used only for txtGender, the one view registered for a context menu. It inflates the gender
     * choices.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo){
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();

        inflater.inflate(R.menu.menu_choose_gender, menu);
    }

    /**
     * Writes the chosen gender's localized text into txtGender, which updateProfile later reads
     * back as the value to save. Items not in the gender menu go to the default handling.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.male) {
            txtGender.setText(getResources().getString(R.string.male));
            return true;
        } else if (itemId == R.id.female) {
            txtGender.setText(getResources().getString(R.string.female));
            return true;
        } else if (itemId == R.id.lgbt) {
            txtGender.setText(getResources().getString(R.string.lgbt));
            return true;
        } else {
            return super.onContextItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first block handles the camera, gallery and phone requests, and only when the result
        // is OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
                // A camera photo with a nonzero rotation is redrawn, upright and bounded by
                // sizeCrop, and saved. The saved path replaces mCurrentPhotoPath before cropping.
                int rotation = MyUtils.getRotationForImage(mCurrentPhotoPath);
                if (rotation != 0) {
                    Bitmap bitmap = MyUtils.handleCameraPhotoCamera(mCurrentPhotoPath, rotation,
                            sizeCrop, sizeCrop, true);
                    mCurrentPhotoPath = MyUtils.saveBitmap(bitmap, mCurrentPhotoPath);
                }
                cropImage();

            } else if (requestCode == REQUEST_CODE_PICK_PICTURE) {
                // The gallery reply carries a content URI, which FileUtil turns into a file path.
                // An empty path stops the avatar flow here.
                Uri selectedFileURI = data.getData();
                mCurrentPhotoPath = FileUtil.getFilePathByUri(context, selectedFileURI);
                if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                    int rotation = MyUtils.getRotationForImage(mCurrentPhotoPath);
                    if (rotation != 0) {
                        // Same rotation step as for the camera, but with the last argument false.
                        Bitmap bitmap = MyUtils.handleCameraPhotoCamera(mCurrentPhotoPath, rotation,
                                sizeCrop, sizeCrop, false);
                        mCurrentPhotoPath = MyUtils.saveBitmap(bitmap, mCurrentPhotoPath);
                    }
                    cropImage();
                }
            } else if(requestCode == ACTION_PHONE_VALIDATE){
                // The number is compared without regard to case. Choosing the current number again
                // only shows a toast and leaves isPhoneValidate unchanged.
                String phone = data.getExtras().getString("PHONE");
                if(phone.equalsIgnoreCase(this.phone)){
                    MyUtils.showToast(context, R.string.this_is_your_phone_number);
                }else {
                    this.phone = phone;
                    isPhoneValidate = true;
                    txtPhone.setText(phone);
                }
            }
        }

        // The crop reply arrives under UCrop's own request code, so it is checked apart from the
        // first block. Its output path becomes the file to upload.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            mCurrentPhotoPath = UCrop.getOutput(data).getPath();
            uploadImage();
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Throwable cropError = UCrop.getError(data);
            MyUtils.showAlertDialog(context, cropError.getMessage());
        }
    }

    /**
     * Set avatar
     * @param avaUrl avatar path or URL
     */
    private void setAvatar(String avaUrl){
        // An empty path leaves the current image in place. Otherwise the same size and circular
        // rounding as setUserInfo are used.
        if(!TextUtils.isEmpty(avaUrl)){
            int size = getResources().getDimensionPixelSize(R.dimen.photo_profile_larger);
            RequestBuilder<Drawable> avatarRequest = Glide.with(context).load(avaUrl).override(size, size);
            avatarRequest = avatarRequest.centerCrop().transform(new RoundedCorners(size/2))
                    .placeholder(R.drawable.icon_no_image).error(R.drawable.icon_no_image);
            avatarRequest.into(img1);
        }
    }

    // Register mobile
    private void registerMobileAndClearMobileInAllAccountOther(String mobile) {
        // An empty number is ignored, and no request is sent.
        if (!TextUtils.isEmpty(mobile)) {
            if (MyUtils.checkInternetConnection(context)) {
                androidx.appcompat.app.AlertDialog alertDialog = MyUtils.createDialogLoading(MH10_EditProfileActivity.this,
                        R.string.verifying);
                if (alertDialog != null) {
                    alertDialog.show();
                }

                String authorization = MyApplication.Companion.getHeader();
                // The profile save is chained inside this callback. callUpdateProfile runs only
                // after the server accepts the number with error code 0, so a rejected number
                // saves no other edits either.
                MyApplication.Companion.getApiManager().mobileVerified(mobile, authorization, new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        JsonObject jsonObject = response.body();
                        if (jsonObject != null) {
                            ReturnResult result = Parser.parseJson(jsonObject.toString(),
                                    null, false);
                            if (result != null) {
                                if (result.getErrorCode() == 0) {
                                    callUpdateProfile();
                                } else {
                                    MyUtils.showAlertDialog(context, result.getErrorMessage());
                                }
                            }
                        }

                        alertDialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        alertDialog.dismiss();
                    }
                });
            }
            else {
                MyUtils.showThongBao(context);
            }
        }
    }

    /**
     * Two buttons: the positive one starts the camera and the neutral one opens the gallery. Each
     * dismisses the dialog after launching.
     */
    private Dialog createDialogChangeAvatar() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.change_avatar));
        builder.setPositiveButton(getResources().getString(R.string.take_new_image), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                takePictureIntent();
                dialog.dismiss();
            }
        });

        builder.setNeutralButton(getResources().getString(R.string.pick_image_from_gallery),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        pickImage();
                        dialog.dismiss();
                    }
                });
        return builder.create();
    }

    /**
     * Creates the target file first and records its path in mCurrentPhotoPath. The camera writes
     * into that file, and onActivityResult reads it from the path. If file creation or the launch
     * throws, the trace is printed and no camera opens.
     */
    private void takePictureIntent() {
        try{
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photoFile = MyUtils.createImageFile();
            if (photoFile != null) {
                mCurrentPhotoPath = photoFile.getAbsolutePath();
                // The file is shared with the camera app through the FileProvider authority
                // "belvilor.myxteam.provider", which must match a provider declared for the app.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "belvilor.myxteam.provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.putExtra("return-data", true);
                startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PICTURE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * This method is used to pick the image from gallery
     */
    public void pickImage() {
        // Lets the user choose any image type. The result comes back under
        // REQUEST_CODE_PICK_PICTURE.
        Intent gallery = new Intent(Intent.ACTION_PICK);
        gallery.setType("image/*");
        startActivityForResult(gallery, REQUEST_CODE_PICK_PICTURE);
    }

    /**
     * Starts UCrop on the current file and requires the file to exist. The crop destination is a
     * fresh file, and mCurrentPhotoPath points to it before the crop runs.
     */
    private void cropImage(){
        if(!TextUtils.isEmpty(mCurrentPhotoPath)) {
            File file = new File(mCurrentPhotoPath);
            if (file.exists()) {
                Uri sourceUri = Uri.fromFile(file);
                File cropFile = MyUtils.createImageFile();
                mCurrentPhotoPath = cropFile.getAbsolutePath();
                Uri destinationUri = Uri.fromFile(cropFile);
                // The crop is square, with a 1:1 ratio, and at most sizeCrop by sizeCrop. The
                // result returns through onActivityResult under UCrop.REQUEST_CROP.
                UCrop.of(sourceUri, destinationUri)
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(sizeCrop, sizeCrop)
                        .start(this);
            }
        }
    }

    /**
     * Builds the blob name from the cropped file's name and asks the server where to upload it.
     */
    private void uploadImage(){
        if(!TextUtils.isEmpty(mCurrentPhotoPath)) {
            String imageName = MyUtils.azureCreateAttachLinkAvatar(MyUtils.getFileNameFromPath(mCurrentPhotoPath));
            getAzureBlobSAS (imageName, mCurrentPhotoPath);
        }
    }

    /**
     * Asks the server for an upload link for imageName, uploads the file at filePath to it on a
     * background task, and on success hands imageName to updateAvatarLink.
     */
    private void getAzureBlobSAS(final String imageName, final String filePath){
        if(MyUtils.checkInternetConnection(context)){
            androidx.appcompat.app.AlertDialog alertDialog = MyUtils.createDialogLoading(MH10_EditProfileActivity.this,
                    R.string.updating);
            if (alertDialog != null) {
                alertDialog.show();
            }

            String authorization = MyApplication.Companion.getHeader();
            // The container constant is sent as text, so 3 becomes "3".
            String actionEnum = "" + CONTAINER_AVATAR;
            MyApplication.Companion.getApiManager().getAzureBlobSAS(authorization, imageName, actionEnum, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    JsonObject jsonObject = response.body();
                    if(jsonObject != null){
                        String jsonString = jsonObject.toString();
                        if(jsonString != null && jsonString.length() > 0){
                            try {
                                ReturnResult result = Parser.parseJson(jsonString,
                                        String.class, false);
                                // Only error code 0 proceeds. The result data is then taken as the
                                // upload link string, and an empty link stops the flow quietly.
                                if (result.getErrorCode() == 0) {
                                    String linkToUpload = (String) result.getData();
                                    if (!TextUtils.isEmpty(linkToUpload)) {
                                        // onPostExecute runs on the main thread. That is where
                                        // updateAvatarLink is called after a successful upload, or
                                        // the try-again alert is shown if the upload failed and
                                        // the activity is still open.
                                        final AsyncTask<Void, Void, Boolean> upload =
                                                new AsyncTask<Void, Void, Boolean>() {
                                                    @Override
                                                    protected void onPostExecute(Boolean aBoolean) {
                                                        super.onPostExecute(aBoolean);
                                                        if (aBoolean) {
                                                            updateAvatarLink(imageName);
                                                        } else if (!isFinishing()) {
                                                            MyUtils.showAlertDialog(context, R.string.try_again);
                                                        }
                                                    }

                                                    @Override
                                                    protected Boolean doInBackground(Void... voids) {
                                                        try {
                                                            // The blob is addressed by the full link the server
                                                            // returned, so any credentials it needs travel in
                                                            // that link.
                                                            CloudBlockBlob blob = new CloudBlockBlob(
                                                                    new StorageUri(URI.create(linkToUpload)));

                                                            File fl = new File(filePath);
                                                            // The stream is closed after the upload, and the
                                                            // file's byte length is given as the upload size.
                                                            try (FileInputStream in = new FileInputStream(fl)) {
                                                                blob.upload(in, fl.length());
                                                            }
                                                            // The content type is set after the data is written
                                                            // and stored with a separate properties call.
                                                            blob.getProperties().setContentType("image/jpeg");
                                                            blob.uploadProperties();
                                                            return true;
                                                        } catch (StorageException e) {
                                                            e.printStackTrace();
                                                        } catch (IOException e) {
                                                            e.printStackTrace();
                                                        }
                                                        return false;
                                                    }
                                                };
                                        // The loading dialog below is dismissed once the link
                                        // response is handled, so the upload itself runs without
                                        // it.
                                        upload.execute();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                MyUtils.showAlertDialog(context, R.string.try_again);
                            }
                        }
                    }
                    alertDialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    alertDialog.dismiss();
                }
            });
        } else {
            MyUtils.showThongBao(context);
        }
    }

    /**
     * Tells the server the avatar's new relative path, then stores the avatar value the server
     * returns in the user and shows the local cropped file.
     */
    private void updateAvatarLink(String imageName){
        if(MyUtils.checkInternetConnection(context)) {
            androidx.appcompat.app.AlertDialog alertDialog = MyUtils.createDialogLoading(MH10_EditProfileActivity.this,
                    R.string.updating);
            if (alertDialog != null) {
                alertDialog.show();
            }
            String authorization = MyApplication.Companion.getHeader();
            // For example an imageName of "pic.jpg" is sent as "avatar/pic.jpg".
            String newFullImageUrl = "avatar/" + imageName;
            MyApplication.Companion.getApiManager().updateAvatarLink(authorization, newFullImageUrl, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if(alertDialog != null){
                        alertDialog.dismiss();
                    }
                    JsonObject jsonObject = response.body();
                    if (jsonObject != null) {
                        String jsonString = jsonObject.toString();
                        if (jsonString != null && jsonString.length() > 0) {
                            try {
                                ReturnResult result = Parser.parseJson(jsonString,
                                        UserModel.class, false);
                                if (result.getErrorCode() == 0) {
                                    UserModel userModel = (UserModel) result.getData();
                                    if (userModel != null) {
                                        // The stored avatar value comes from the returned
                                        // UserModel, not from the path that was sent.
                                        user.setAvatar(userModel.getAvatar());
                                        // Stored under "USER_MODEL", as callUpdateProfile does.
                                        db.putObject("USER_MODEL", user);
                                        MyApplication.Companion.setUser(user);

                                        Intent intent = new Intent(SettingNavFrag.ACTION_REFRESH_USER_INFO);
                                        sendBroadcast(intent);

                                        // The image is displayed from the local cropped file
                                        // rather than downloaded.
                                        setAvatar(mCurrentPhotoPath);
                                    }
                                } else {
                                    String error = result.getErrorMessage();
                                    // An empty server message shows nothing.
                                    if (!TextUtils.isEmpty(error)) {
                                        MyUtils.showAlertDialog(context, error);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if(alertDialog != null){
                        alertDialog.dismiss();
                    }
                }
            });
        } else {
            MyUtils.showThongBao(context);
        }
    }

    /**
     * Returns false at the first denied permission in arrPermissions, and true only when all are
     * granted.
     */
    private boolean checkPermission() {
        for (int i = 0; i < arrPermissions.length; i++) {
            if(ContextCompat.checkSelfPermission(getApplicationContext(), arrPermissions[i])
                    == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }

    private void requestPermission(int code) {
        // Runtime requests exist only from API 23. Below that, nothing is requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(arrPermissions, code);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case PERMISSION_REQUEST_CAMERA_AND_STORAGE_1:{
                if(checkPermission()){
                    // Repeats the avatar click once all permissions are granted, so the
                    // change-avatar dialog opens without a second tap. If any permission is
                    // denied, nothing happens.
                    img1.performClick();
                }
                break;
            }
        }
    }
}
