/*
 * Lets the signed-in user change their password and then signs in again with it. changePassword
 * checks that all three fields are filled, that the current password equals the one stored on the
 * user, and that the new one is typed the same way twice. callChangePassword then posts the old
 * and new passwords with the session header. On success the new password is saved to the user and
 * to TinyDB, and login signs in again with the stored user name. whenLoginSuccess then stores the
 * returned user, sets up the chat socket, broadcasts a restart action for MainActivity and
 * finishes.
 */
package com.belvilor.core.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.retrofit.belvilor.Parser;
import com.belvilor.core.retrofit.belvilor.ReturnResult;
import com.belvilor.core.utils.MyUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MH11_ChangePasswordActivity extends AppCompatActivity {

    @BindView(belvilor.myxteam.R.id.toolbar)
    Toolbar     toolbar;
    @BindView(R.id.title) TextView    title;
    @BindView (R.id.editPass1) EditText editPass1;
    @BindView (R.id.editPass2) EditText editPass2;
    @BindView (R.id.editPass3) EditText editPass3;
    @BindView (R.id.btnUpdate) Button   btnUpdate;

    private TinyDB db;
    /**
     * Taken from the application's current user in onCreate; its stored password is what the
     * current-password field is compared against.
     */
    private UserMBN user;
    private Activity context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wc_mh11_change_password);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow only closes this screen and sends no request.
                finish();
            }
        });

        db = new TinyDB(this);
        user = MyApplication.Companion.getUser();

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
                // The keyboard is hidden right after changePassword returns, whichever branch it
                // took.
                MyUtils.hideKeyboard(context);
            }
        });
    }

    private void changePassword() {
        if (MyUtils.checkInternetConnection(context)) {
            // Values are trimmed, so "  abc " becomes "abc" and leading or trailing spaces never
            // become part of a password.
            String currentPass = editPass1.getText().toString().trim();
            String newPass = editPass2.getText().toString().trim();
            String confirmPass = editPass3.getText().toString().trim();

            // If any field is empty, nothing happens and no message is shown.
            if (!currentPass.equals("") && !newPass.equals("") && !confirmPass.equals("")) {
                // The current password is compared locally with the one held on the user object,
                // so a wrong value is rejected before any request is made.
                if (currentPass.equals(user.getPassword())) {
                    if (newPass.equals(confirmPass)) {
                        callChangePassword(currentPass, newPass);
                    } else {
                        MyUtils.showToast(context, R.string.password_not_match);
                    }
                } else {
                    MyUtils.showToast(context, R.string.password_incorrect);
                    editPass1.requestFocus();
                }
            }
        } else {
            MyUtils.showThongBao(context);
        }
    }

    private void callChangePassword(final String old, final String newPass) {
        if (MyUtils.checkInternetConnection(context)) {
            // The loading dialog may be null, so it is shown only when it was created.
            final AlertDialog dialogLoading = MyUtils.createDialogLoading(this, R.string.updating);
            if (dialogLoading != null) {
                dialogLoading.show();
            }

            String header = MyApplication.Companion.getHeader();
            MyApplication.Companion.getApiManager().changePassword(header, old, newPass, new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    JsonObject jo = response.body();
                    if (jo != null) {
                        String json = jo.toString();
                        try {
                            // The data is parsed as a String and never read, because only the
                            // error code and message matter. The try block turns a malformed body
                            // into a retry alert instead of an exception escaping the callback.
                            ReturnResult ret = Parser.parseJson(json, String.class, false);
                            if (ret != null) {
                                if (ret.getErrorCode() == 0) {
                                    // The new password is written to the in-memory user,
                                    // USER_MODEL and USER_PASSWORD before signing in again, so the
                                    // stored credentials are already current even if that login
                                    // fails.
                                    user.setPassword(newPass);
                                    db.putObject("USER_MODEL", user);
                                    db.putString(UserMBN.USER_PASSWORD, newPass);

                                    // The user name is whatever was saved under USER_NAME earlier
                                    // (the phone number, in the signup screen), not a field of
                                    // this screen.
                                    String userName = db.getString(UserMBN.USER_NAME);
                                    login(userName, newPass);
                                } else {
                                    MyUtils.showAlertDialog(context, ret.getErrorMessage());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            MyUtils.showAlertDialog(context, R.string.try_again);
                        }
                    }

                    // Dismissed after every response, including an empty body, which shows no
                    // message.
                    dialogLoading.dismiss();
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    dialogLoading.dismiss();
                    MyUtils.showAlertDialog(context, R.string.try_again);
                }
            });
        } else {
            MyUtils.showThongBao(context);
        }
    }

    private void login(final String username, final String pass) {
        // An empty stored user name or password ends here with a please-input alert, and no
        // request is sent.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(pass)) {
            if (MyUtils.checkInternetConnection(context)) {

                final AlertDialog dialogLoading = MyUtils.createDialogLoading(this, R.string.logging_in);
                if (dialogLoading != null) {
                    dialogLoading.show();
                }
                MyApplication.Companion.getApiManager().loginViaMXTV1(username, pass, new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        JsonObject jsonObject = response.body();
                        if (jsonObject != null) {
                            // Unlike the password call, here the parsed data is used: it is the
                            // user object returned by the server.
                            ReturnResult ret = Parser.parseJson(jsonObject.toString(), UserMBN.class, false);
                            if (ret != null) {
                                if (ret.getErrorCode() == 0) {
                                    UserMBN user = (UserMBN) ret.getData();
                                    whenLoginSuccess(user, username, pass);
                                } else {
                                    MyUtils.showAlertDialog(context, ret.getErrorMessage());
                                }
                            }
                        }

                        dialogLoading.dismiss();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        dialogLoading.dismiss();
                        MyUtils.showAlertDialog(context, R.string.try_again);
                    }
                });
            } else {
                MyUtils.showThongBao(context);
            }
        } else {
            MyUtils.showAlertDialog(context, R.string.please_input_info);
        }
    }

    private void whenLoginSuccess(UserMBN user, String username, String pass) {
        // A null user leaves the activity open with nothing saved and no message.
        if (user != null) {
            // lưu giữ thông tin user
            MyApplication.Companion.setUser(user);

            // setup socket chat
            SocketUtils.Companion.setupSocket(user);

            db.putObject("USER_MODEL", user);
            db.putString(UserMBN.USER_NAME, username);
            db.putString(UserMBN.USER_PASSWORD, pass);

            // Only the action string is sent, with no extras; whatever listens for
            // MainActivity.ACTION_RESTART_AFTER_CHANGE_PASSWORD reacts to it.
            Intent intent = new Intent(MainActivity.ACTION_RESTART_AFTER_CHANGE_PASSWORD);
            sendBroadcast(intent);

            finish();
        }
    }
}
