/*
 * Runs the sign-in screen and every account flow that starts from it. There are four: password
 * login, phone-verified sign-up, forgot-password, and adding a phone number to an account that
 * logged in without one. Each phone step opens InputPhoneActivity or MH03_Signup_Activity for a
 * result under one of the ACTION_ request codes, and onActivityResult routes the returned extras
 * to the matching network call. The userLogin field carries the user from the password login into
 * the later phone-update and sign-up calls. Every successful path ends in whenLoginSuccess, which
 * stores the user, opens MainActivity and finishes this screen. Saved credentials read from a
 * content provider can replace the form with a one-tap login panel.
 */
package com.belvilor.core.signin;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.belvilor.R;
import com.belvilor.core.accountkit.InputPhoneActivity;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.models.chat.LocaleHelper;
import com.belvilor.core.provider.ProviderUtils;
import com.belvilor.core.retrofit.belvilor.Parser;
import com.belvilor.core.retrofit.belvilor.ReturnResult;
import com.belvilor.core.utils.MyUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in activity whose views are rebuilt by initUI whenever the language radio group changes.
 */
public class MH02_Signin_Activity extends AppCompatActivity {
    /**
     * Boolean extra read in initUI; when true the phone validation for sign-up starts as soon as
     * the layout is built.
     */
    public static final String IS_SIGN_UP = "IS_SIGN_UP";
    /**
     * Boolean extra read in initUI; when true the saved-account lookup is skipped and the plain
     * login form stays visible.
     */
    public static final String IS_LOGOUT = "IS_LOGOUT";
    @BindView(belvilor.myxteam.R.id.group1)
    RadioGroup group1;
    @BindView(R.id.img)
    ImageView imgCover;
    @BindView(R.id.editPass)
    TextInputEditText passEdit;
    @BindView(belvilor.myxteam.R.id.editPhone)
    AppCompatEditText phoneEdit;
    @BindView(R.id.btnLogin)
    MaterialButton btnLogin;
    @BindView(R.id.txtForgetPass)
    AppCompatTextView txtForgetPass;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.btn1)
    MaterialButton btn1;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.linear3)
    LinearLayout linear3;
    @BindView(belvilor.myxteam.R.id.img1)
    ImageView img1;
    @BindView(belvilor.myxteam.R.id.txt1)
    TextView txt1;
    @BindView(belvilor.myxteam.R.id.txt2)
    TextView txt2;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    /**
     * Request codes for startActivityForResult. Codes 1 and 5 are answered by
     * MH03_Signup_Activity, and codes 2 to 4 by InputPhoneActivity. onActivityResult acts on each
     * of them only when the result is RESULT_OK.
     */
    public static final int ACTION_COMPLETE_SIGNUP = 1;
    public static final int ACTION_PHONE_VALIDATE = 2;
    public static final int ACTION_PHONE_VALIDATE_FOR_UPDATE_PHONE = 3;
    public static final int ACTION_PHONE_VALIDATE_FOR_FORGET_PASSWORD = 4;
    public static final int ACTION_COMPLETE_CHANGE_PASSWORD = 5;
    private static final String accountPath = "account";
    public static final String AUTHORITY = "epapersmart.teamwork.account.provider";
    public static final String BASE_CONTENT_URI = "content://" + AUTHORITY + "/" + accountPath;

    /**
     * Holds the activity itself, so the anonymous listeners and callbacks can pass it as a Context
     * where a bare this would refer to the listener.
     */
    private Context context;
    private TinyDB db;
    private String languageSelected;
    /**
     * Mirror the text typed into the phone and password fields, so the values survive when initUI
     * inflates a fresh layout after a language switch. They start as "" so nothing is restored on
     * the first build.
     */
    private String phoneTemp, passTemp;

    //Biến lưu tạm dữ liệu user
    private UserMBN userLogin;

    /**
     * Only stores references and empty strings; nothing here touches resources, because the
     * activity is not yet attached to a base context.
     */
    public MH02_Signin_Activity() {
        this.context = this;
        this.phoneTemp = "";
        this.passTemp = "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the application-level reference that onCreate registered, so it does not outlive
        // this activity.
        MyApplication.Companion.setSigninActivity(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before initUI runs, so the application-level reference is already set when
        // any flow below starts.
        MyApplication.Companion.setSigninActivity(this);
        db = new TinyDB(this);
        // Falls back to "vi" when no language has been saved. This value decides both the locale
        // and which radio button starts checked.
        this.languageSelected = db.getString("SELECTED_LANGUAGE", "vi");

        initUI();
    }

    /**
     * Can run more than once: the language listener calls it again after changing the locale. The
     * locale is set before setContentView so the new layout loads strings for that language, and
     * ButterKnife rebinds every field to the new views. All listeners are attached again to those
     * views.
     */
    private void initUI() {
        LocaleHelper.setLocale(this, languageSelected);
        setContentView(R.layout.wc_mh02_signin);
        ButterKnife.bind(this);

        // The change listener is detached while the saved language is checked, so this
        // programmatic check cannot run the handler and trigger another rebuild.
        group1.setOnCheckedChangeListener(null);
        if (languageSelected.equals("vi")) {
            group1.check(R.id.radio1);
        } else {
            group1.check(R.id.radio2);
        }
        group1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Example: with "vi" saved, tapping radio2 sets "en", saves it in TinyDB, applies
                // the locale and rebuilds the screen. Tapping the radio for the language already
                // in use does nothing, thanks to the equals guards.
                switch (checkedId) {
                    case R.id.radio1:
                        if (!languageSelected.equals("vi")) {
                            languageSelected = "vi";
                            db.putString("SELECTED_LANGUAGE", languageSelected);
                            LocaleHelper.setLocale(context, languageSelected);
                            initUI();
                        }
                        break;
                    case R.id.radio2:
                        if (!languageSelected.equals("en")) {
                            languageSelected = "en";
                            db.putString("SELECTED_LANGUAGE", languageSelected);
                            LocaleHelper.setLocale(context, languageSelected);
                            initUI();
                        }
                        break;
                }
            }
        });

        // Restores the phone text kept from before a rebuild; on the first build phoneTemp is
        // empty and the field keeps its layout text.
        if (!TextUtils.isEmpty(phoneTemp))
            phoneEdit.setText(phoneTemp);
        phoneEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called after every edit, so phoneTemp always matches the field, including when
                // it is cleared to "".
                phoneTemp = s.toString();
            }
        });

        // Restores the password typed before a language rebuild, the same way as the phone field
        // above.
        if (!TextUtils.isEmpty(passTemp))
            passEdit.setText(passTemp);
        passEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                passTemp = s.toString();
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so input made only of spaces becomes empty and login
                // shows the please_input_info alert instead of calling the server.
                String username = phoneEdit.getText().toString().trim();
                String password = passEdit.getText().toString().trim();

                login(username, password);
            }
        });

        txtForgetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //validate số điện thoại
                Intent mIntent = new Intent(context, InputPhoneActivity.class);
                // The forgot-password flow runs with VALIDATE_IN_LOCAL false; its result arrives
                // in onActivityResult as an AUTHORIZATION_CODE extra.
                mIntent.putExtra("VALIDATE_IN_LOCAL", false);
                startActivityForResult(mIntent, ACTION_PHONE_VALIDATE_FOR_FORGET_PASSWORD);
            }
        });

        // Chooses the starting mode from the launch extras. IS_SIGN_UP starts phone validation,
        // IS_LOGOUT keeps the plain form, and anything else, including no extras, looks for a
        // saved account. This block runs on every initUI call, including rebuilds after a language
        // switch.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            //Kiểm tra xem có đăng ký ko
            if (mBundle.getBoolean(IS_SIGN_UP)) {
                signup();
            }
            //Kiểm tra xem có logout vô ko
            else if (mBundle.getBoolean(IS_LOGOUT)) {
                //nếu logout ko cần check account nữa
            }
            //Ngược lại check account login nhiều apps
            else {
                checkAccountFromMyXteamProvider();
            }
        } else {
            checkAccountFromMyXteamProvider();
        }

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * đăng ký mới
     */
    private void signup() {
        // Sign-up begins with phone validation; the code it returns is handled under
        // ACTION_PHONE_VALIDATE in onActivityResult.
        Intent mIntent = new Intent(context, InputPhoneActivity.class);
        mIntent.putExtra("VALIDATE_IN_LOCAL", false);
        startActivityForResult(mIntent, ACTION_PHONE_VALIDATE);
    }

    /**
     * Đăng nhập
     *
     * @param username username
     * @param password password
     */
    private void login(final String username, final String password) {
        // Returns without doing anything once the activity is finishing, since this method is also
        // reached from the saved-account button.
        if (isFinishing())
            return;

        // kiem tra thong tin dang nhap
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password))
            MyUtils.showAlertDialog(context, R.string.please_input_info);
        else {
            //Lấy trạng thái kết nối mạng
            boolean isConnected = MyUtils.checkInternetConnection(context);
            // When offline, MyUtils.showThongBao is shown and no request is made.
            if (isConnected) {
                //ẩn bàn phím nếu có
                MyUtils.hideKeyboard(this);

                //show dialog loading
                AlertDialog dialog = MyUtils.createDialogLoading(this, R.string.logging_in);
                // createDialogLoading may return null, so both show and dismiss are guarded.
                if (dialog != null)
                    dialog.show();

                //Gọi WS đăng nhập
                MyApplication.Companion.getApiManager().loginViaMXTV1(username, password, new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Retrofit leaves body null for an unsuccessful HTTP status. In that case,
                        // and when parsing returns null, the only effect is that the loading
                        // dialog is dismissed.
                        JsonObject mJson = response.body();
                        if (mJson != null) {
                            // Parser wraps the JSON in a ReturnResult whose data is mapped to
                            // UserMBN; an error code of 0 means the credentials were accepted.
                            ReturnResult returnResult = Parser.parseJson(mJson.toString(), UserMBN.class, false);

                            if (returnResult != null) {
                                //đăng nhập thành công
                                if (returnResult.getErrorCode() == 0) {
                                    // Kept in a field rather than a local because the phone-update
                                    // path (onActivityResult,
                                    // registerMobileAndClearMobileInAllAccountOther,
                                    // signupComplete) reads this user and its token later.
                                    userLogin = (UserMBN) returnResult.getData();

                                    //tài khoản login về không có số điện thoại => đăng ký số điện thoại
                                    if (TextUtils.isEmpty(userLogin.getPhone())) {
                                        if (!isFinishing()) {
                                            AlertDialog alertDialog = new AlertDialog.Builder(context)
                                                    .setTitle(R.string.add_phone_number)
                                                    .setMessage(R.string.add_phone_number_desc)
                                                    .setCancelable(false)
                                                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            Intent mIntent = new Intent(context, InputPhoneActivity.class);
                                                            mIntent.putExtra("VALIDATE_IN_LOCAL", true);
                                                            startActivityForResult(mIntent, ACTION_PHONE_VALIDATE_FOR_UPDATE_PHONE);
                                                        }
                                                    })
                                                    .show();
                                        }
                                    }
                                    //Tài khoản đã có số điện thoại =>
                                    else {
                                        //luu thong tin ve user (can de hien thi trong panel thong tin...)
                                        whenLoginSuccess(userLogin, username, password);
                                    }
                                }
                                //đăng nhập thất bại
                                else {
                                    //Hiển thị thông báo lỗi
                                    if (!isFinishing()) {
                                        // Any nonzero error code is reported as wrong email or
                                        // password, whatever the server message says.
                                        MyUtils.showAlertDialog(context, R.string.email_or_pass_wrong);

                                        // If the one-tap panel for a saved account is showing, a
                                        // simulated click on btn2 switches back to the manual form
                                        // so other credentials can be typed.
                                        if (linear3.getVisibility() == View.VISIBLE)
                                            btn2.performClick();
                                    }
                                }
                            }
                        }

                        // Runs after every branch, including a success that has already started
                        // MainActivity and called finish.
                        if (dialog != null)
                            dialog.dismiss();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        if (dialog != null)
                            dialog.dismiss();
                        if (!isFinishing())
                            MyUtils.showAlertDialog(context, R.string.try_again);
                    }
                });
            } else {
                MyUtils.showThongBao(context);
            }
        }
    }

    /**
     * Results other than RESULT_OK are ignored, so cancelling any step leaves this screen as it
     * was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ACTION_COMPLETE_SIGNUP:
                    // Sign-up has finished in MH03_Signup_Activity, so the welcome screen is
                    // closed and this screen finishes too.
                    MyApplication.Companion.closeWelcome();
                    finish();
                    break;

                case ACTION_PHONE_VALIDATE: {
                    // InputPhoneActivity returns the verification code in the AUTHORIZATION_CODE
                    // extra; an empty code is dropped inside loginByAccountKitForSignup.
                    Bundle mBundle = data.getExtras();
                    String code = mBundle.getString("AUTHORIZATION_CODE");
                    loginByAccountKitForSignup(code);
                    break;
                }

                case ACTION_PHONE_VALIDATE_FOR_UPDATE_PHONE: {
                    Bundle mBundle = data.getExtras();
                    // The verified phone comes back as PHONE and is sent with the token of the
                    // user from the earlier password login.
                    String phone = mBundle.getString("PHONE");
                    registerMobileAndClearMobileInAllAccountOther(phone, userLogin.getToken());
                    break;
                }

                case ACTION_PHONE_VALIDATE_FOR_FORGET_PASSWORD: {
                    Bundle mBundle = data.getExtras();
                    // Same code extra as sign-up, but it is routed to the forgot-password handler.
                    String code = mBundle.getString("AUTHORIZATION_CODE");
                    loginByAccountKitForForgetPassword(code);
                    break;
                }

                case ACTION_COMPLETE_CHANGE_PASSWORD:
                    // The password change ran in MH03_Signup_Activity, so this screen closes as
                    // well.
                    finish();
                    break;
            }
        }
    }

    /**
     * đăng nhập bằng số điện thoại đã xác thực
     *
     * @param authorizationCode authorizationCode
     */
    private void loginByAccountKitForSignup(String authorizationCode) {
        // A missing or empty code returns silently, with no dialog and no request.
        if (TextUtils.isEmpty(authorizationCode))
            return;

        //Lấy trạng thái kết nối mạng
        boolean isConnected = MyUtils.checkInternetConnection(context);
        if (isConnected) {
            //show dialog loading
            final AlertDialog dialog = MyUtils.createDialogLoading(this, R.string.logging_in);
            if (dialog != null)
                dialog.show();

            //Gọi WS đăng nhập bằng mã xác thực
            MyApplication.Companion.getApiManager().loginByFirebase(authorizationCode, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    JsonObject mJson = response.body();
                    if (mJson != null) {
                        ReturnResult returnResult = Parser.parseJson(mJson.toString(), UserMBN.class, false);

                        if (returnResult != null) {
                            //đăng nhập thành công
                            if (returnResult.getErrorCode() == 0) {
                                if (returnResult.getData() != null) {
                                    //Lấy thông tin user
                                    UserMBN mUser = (UserMBN) returnResult.getData();

                                    //Kiểm tra xem email có rỗng ko
                                    if (TextUtils.isEmpty(mUser.getEmail())) {
                                        //mở màn hình đăng ký
                                        Intent mIntent = new Intent(context, MH03_Signup_Activity.class);
                                        mIntent.putExtra("USER_MODEL", mUser);
                                        // The sign-up screen's RESULT_OK returns under
                                        // ACTION_COMPLETE_SIGNUP, which closes the welcome screen
                                        // and this activity.
                                        startActivityForResult(mIntent, ACTION_COMPLETE_SIGNUP);
                                    } else {
                                        MyUtils.showToast(context, R.string.you_have_account);

                                        //auto login
                                        whenLoginSuccess(mUser, mUser.getPhone(), mUser.getPassword());
                                    }
                                }
                            }
                            //đăng nhập thất bại
                            else {
                                //Tài khoản chưa tồn tại
                                if (returnResult.getErrorCode() == 102) {
                                    // A response without a "data" object or a "mobile" string
                                    // throws. The exception is caught and printed, nothing is
                                    // shown to the user, and the dialog is still dismissed below.
                                    try {
                                        JsonObject mJsonData = mJson.getAsJsonObject("data");
                                        String mobile = mJsonData.get("mobile").getAsString();

                                        registerAccountTemp(mobile);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                //Hiển thị thông báo lỗi
                                else {
                                    // Any other nonzero code shows the server's own error message.
                                    MyUtils.showAlertDialog(context, returnResult.getErrorMessage());
                                }
                            }
                        }
                    }

                    // Dismissed unguarded, while createDialogLoading above is checked for null.
                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dialog.dismiss();
                    if (!isFinishing())
                        MyUtils.showAlertDialog(context, R.string.try_again);
                }
            });
        } else {
            MyUtils.showThongBao(context);
        }
    }

    /**
     * Đăng nhập bằng số điện thoại cho màn hình quên mật khẩu
     *
     * @param authorizationCode
     */
    private void loginByAccountKitForForgetPassword(final String authorizationCode) {
        // Uses the same verification request as sign-up, but handles its answer differently. Code
        // 0 opens MH03_Signup_Activity with IS_FORGET_PASSWORD set. Code 102 reports that the
        // account does not exist, and any other code shows the server message.
        if (TextUtils.isEmpty(authorizationCode))
            return;

        //Lấy trạng thái kết nối mạng
        boolean isConnected = MyUtils.checkInternetConnection(context);
        if (isConnected) {
            //show dialog loading
            final AlertDialog dialog = MyUtils.createDialogLoading(this, R.string.logging_in);
            if (dialog != null)
                dialog.show();

            //Gọi WS đăng nhập bằng mã xác thực
            MyApplication.Companion.getApiManager().loginByFirebase(authorizationCode, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    JsonObject mJson = response.body();
                    if (mJson != null) {
                        ReturnResult returnResult = Parser.parseJson(mJson.toString(), UserMBN.class, false);

                        if (returnResult != null) {
                            //đăng nhập thành công
                            if (returnResult.getErrorCode() == 0) {
                                if (returnResult.getData() != null) {
                                    UserMBN mUser = (UserMBN) returnResult.getData();
                                    if (mUser != null) {
                                        Intent mIntent = new Intent(context, MH03_Signup_Activity.class);
                                        mIntent.putExtra("USER_MODEL", mUser);
                                        mIntent.putExtra(MH03_Signup_Activity.IS_FORGET_PASSWORD, true);
                                        // The result returns under
                                        // ACTION_COMPLETE_CHANGE_PASSWORD, and onActivityResult
                                        // then finishes this screen.
                                        startActivityForResult(mIntent, ACTION_COMPLETE_CHANGE_PASSWORD);
                                    }
                                }
                            }
                            //đăng nhập thất bại
                            else {
                                //Tài khoản chưa tồn tại
                                if (returnResult.getErrorCode() == 102) {
                                    MyUtils.showAlertDialog(context, R.string.account_not_exist);
                                }
                                //Hiển thị thông báo lỗi
                                else {
                                    MyUtils.showAlertDialog(context, returnResult.getErrorMessage());
                                }
                            }
                        }
                    }

                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dialog.dismiss();
                    if (!isFinishing())
                        MyUtils.showAlertDialog(context, R.string.try_again);
                }
            });
        } else {
            MyUtils.showThongBao(context);
        }
    }

    /**
     * Khi số điện thoại hợp lệ, đăng ký tài khoản tạm trên Servers
     *
     * @param mobile số điện thoại
     */
    private void registerAccountTemp(String mobile) {
        // Reached only from the 102 branch of the sign-up verification, with the mobile number
        // taken from that response.
        if (TextUtils.isEmpty(mobile))
            return;

        //Lấy trạng thái kết nối mạng
        boolean isConnected = MyUtils.checkInternetConnection(context);
        if (isConnected) {
            //show dialog loading
            final AlertDialog dialog = MyUtils.createDialogLoading(this, R.string.registering);
            if (dialog != null)
                dialog.show();

            //Gọi WS đăng ký tài khoản temp
            MyApplication.Companion.getApiManager().signupMobile(mobile, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    JsonObject mJson = response.body();
                    if (mJson != null) {
                        ReturnResult returnResult = Parser.parseJson(mJson.toString(), UserMBN.class, false);

                        if (returnResult != null) {
                            //đăng ký thành công
                            if (returnResult.getErrorCode() == 0) {
                                if (returnResult.getData() != null) {
                                    UserMBN mUser = (UserMBN) returnResult.getData();
                                    Intent mIntent = new Intent(context, MH03_Signup_Activity.class);
                                    mIntent.putExtra("USER_MODEL", mUser);
                                    startActivityForResult(mIntent, ACTION_COMPLETE_SIGNUP);
                                }
                            }
                            //đăng ký thất bại
                            else {
                                MyUtils.showAlertDialog(context, returnResult.getErrorMessage());
                            }
                        }
                    }

                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dialog.dismiss();
                    if (!isFinishing())
                        MyUtils.showAlertDialog(context, R.string.try_again);
                }
            });
        } else {
            MyUtils.showThongBao(context);
        }
    }

    /**
     * Khi có số điện thoại mới, đăng ký số điện thoại mới cho tài khoản
     *
     * @param phone số điện thoại
     */
    private void registerMobileAndClearMobileInAllAccountOther(final String phone, String accessToken) {
        // Requires the access token from userLogin, so it only works after login has stored a user
        // that had no phone.
        if (TextUtils.isEmpty(phone))
            return;

        //Lấy trạng thái kết nối mạng
        boolean isConnected = MyUtils.checkInternetConnection(context);
        if (isConnected) {
            //show dialog loading
            final AlertDialog dialog = MyUtils.createDialogLoading(this, R.string.verifying);
            if (dialog != null)
                dialog.show();

            //append acesstoken vào trước mới gọi WS được
            final String accessTokenTemp = "bearer " + accessToken;

            //Gọi WS gửi số điện thoại để kiểm tra
            MyApplication.Companion.getApiManager().mobileVerified(phone, accessTokenTemp, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    JsonObject mJson = response.body();
                    if (mJson != null) {
                        // No data class is given because only the error code and message of this
                        // response are read.
                        ReturnResult returnResult = Parser.parseJson(mJson.toString(), null, false);

                        if (returnResult != null) {
                            //xác nhận thành công
                            if (returnResult.getErrorCode() == 0) {
                                // After the phone is confirmed, the account is completed with the
                                // name, email, password and position from the earlier login plus
                                // the newly verified phone.
                                signupComplete(userLogin.getName(),
                                        userLogin.getEmail(),
                                        phone,
                                        userLogin.getPassword(),
                                        userLogin.getPosition());
                            }
                            //xác nhận thất bại
                            else {
                                //Hiển thị thông báo lỗi
                                MyUtils.showAlertDialog(context, returnResult.getErrorMessage());
                            }
                        }
                    }

                    dialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dialog.dismiss();
                    if (!isFinishing())
                        MyUtils.showAlertDialog(context, R.string.try_again);
                }
            });
        } else {
            MyUtils.showThongBao(context);
        }
    }

    /**
     * Đăng ký mới tài khoản sau khi có số điện thoại
     *
     * @param name     tên
     * @param email    email
     * @param phone    số điện thoại
     * @param password mật khẩu
     */
    private void signupComplete(String name, String email, final String phone, String password, String position) {
        //Lấy trạng thái kết nối mạng
        boolean isConnected = MyUtils.checkInternetConnection(context);
        // Builds the same "bearer " token from userLogin and sends all profile fields in one
        // request.
        if (isConnected) {
            //show dialog loading
            final AlertDialog alertDialog = MyUtils.createDialogLoading(this, R.string.registering);
            if (alertDialog != null)
                alertDialog.show();

            //append acesstoken
            final String accessToken = "bearer " + userLogin.getToken();

            MyApplication.Companion.getApiManager().signupComplete(name, email, phone, password, position, accessToken, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    JsonObject mJson = response.body();
                    if (mJson != null) {
                        ReturnResult returnResult = Parser.parseJson(mJson.toString(), UserMBN.class, false);

                        if (returnResult != null) {
                            //đăng ký thành công
                            if (returnResult.getErrorCode() == 0) {
                                // The phone is copied into the local user model so that the user
                                // saved by whenLoginSuccess includes it.
                                userLogin.setPhone(phone);

                                //Tự login
                                whenLoginSuccess(userLogin, userLogin.getEmail(), userLogin.getPassword());
                            }
                            //đăng ký thất bại
                            else {
                                //Hiển thị thông báo lỗi
                                MyUtils.showAlertDialog(context, returnResult.getErrorMessage());
                            }
                        }
                    }

                    alertDialog.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    alertDialog.dismiss();
                    if (!isFinishing())
                        MyUtils.showAlertDialog(context, R.string.try_again);
                }
            });
        } else {
            MyUtils.showThongBao(context);
        }
    }

    /**
     * Khi đăng nhập thành công cần save thông tin lên localhost
     *
     * @param modelUser   thông tin user
     * @param orgUserName username
     * @param orgPass     password
     */
    private void whenLoginSuccess(UserMBN modelUser, String orgUserName, String orgPass) {
        // A null user is ignored, so the screen stays open.
        if (modelUser != null) {
            // save thong tin user
            SocketUtils.Companion.setupSocket(modelUser);

            // Saves the full user model and the credentials that were used, under the keys UserMBN
            // defines, in local storage.
            db.putObject("USER_MODEL", modelUser);
            db.putString(UserMBN.USER_NAME, orgUserName);
            db.putString(UserMBN.USER_PASSWORD, orgPass);

            //save thông tin vào contentprovider
            ProviderUtils.saveAccountProvider(modelUser.getEmail(),
                    orgPass,
                    modelUser.getAvatar(),
                    modelUser.getName(),
                    getContentResolver());

            // MainActivity is started before the welcome screen is closed and this activity is
            // finished, so the app always has a screen in front.
            Intent intent = new Intent(context, MainActivity.class);
            startActivity(intent);
            MyApplication.Companion.closeWelcome();

            finish();
        }
    }

    /**
     * Kiểm tra trong MyContentProvider có đăng nhập trên app khác (cụ thể là MyXTeam) để hiển thị lên màn hình đăng nhập
     */
    private void checkAccountFromMyXteamProvider() {
        // Looks for credentials stored in the account provider and, if it finds any, shows the
        // one-tap panel instead of the manual form.
        ContentResolver cr = getContentResolver();
        Uri allCustomers = Uri.parse(BASE_CONTENT_URI);
        StringBuffer strBuf = new StringBuffer();
        Cursor c = cr.query(allCustomers, null, null, null, null);
        // Every row with both a user name and a password overwrites the panel text and the button
        // listeners. With several valid rows, the last one is shown and used.
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            do {
                strBuf.delete(0, strBuf.length());

                long id = c.getLong(c.getColumnIndex("_id"));
                String username = c.getString(c.getColumnIndex("user_name"));
                String password = c.getString(c.getColumnIndex("password"));
                String avatar = c.getString(c.getColumnIndex("avatar"));
                String fullname = c.getString(c.getColumnIndex("full_name"));

                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                    imgCover.setVisibility(View.GONE);
                    linear2.setVisibility(View.GONE);
                    linear3.setVisibility(View.VISIBLE);
                    imgBack.setVisibility(View.GONE);

                    //hien thi avatar
                    if (!TextUtils.isEmpty(avatar)) {
                        // A corner radius of half the square size gives a circular avatar; for
                        // example, 96 px gives a 48 px radius.
                        int dimen = getResources().getDimensionPixelSize(R.dimen.photo_profile);
                        Glide.with(context)
                                .load(avatar)
                                .override(dimen, dimen)
                                .transform(new CenterCrop(), new RoundedCorners(dimen / 2))
                                .placeholder(R.drawable.icon_no_image)
                                .error(R.drawable.icon_no_image)
                                .into(img1);
                    }

                    //hien thi fullname
                    if (!TextUtils.isEmpty(fullname)) {
                        txt1.setText(fullname);
                    }

                    //hien thi username
                    if (!TextUtils.isEmpty(username)) {
                        txt2.setText(username);
                    }

                    //nut dang nhap bang tai khoan nay
                    btn1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Logs in with the values read from this row, which the listener
                            // captures at the time the row is read.
                            login(username, password);
                        }
                    });

                    //nut dang nhap tai khoan khac
                    btn2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Switches back to the manual form and shows the back button again,
                            // which the panel hid.
                            imgCover.setVisibility(View.VISIBLE);
                            linear2.setVisibility(View.VISIBLE);
                            linear3.setVisibility(View.GONE);
                            imgBack.setVisibility(View.VISIBLE);
                        }
                    });
                }
            } while (c.moveToNext());
        } else {
            // A null cursor or a cursor with no rows leaves the manual login form visible and the
            // panel hidden.
            imgCover.setVisibility(View.VISIBLE);
            linear2.setVisibility(View.VISIBLE);
            linear3.setVisibility(View.GONE);
        }
        // The cursor is closed after both branches; the null check covers a query that returned no
        // cursor.
        if (c != null)
            c.close();
    }
}
