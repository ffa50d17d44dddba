/*
 * Runs the signup screen, which either completes an account for a user passed in the launching
 * intent or, when the forget-password flag is set, lets that user choose a new password. onCreate
 * binds the views, reads the USER_MODEL parcelable, builds a bearer header from its token and
 * picks a default position. signup validates the fields and hands them to signupComplete, which
 * posts them to the API. On a zero error code the user object is updated and saved locally and to
 * the account provider, the chat socket is set up, MainActivity is started and this screen
 * finishes. isNeedCloseSigin decides in onDestroy whether the sign-in screen is closed too.
 */
package com.belvilor.core.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.provider.ProviderUtils;
import com.belvilor.core.retrofit.belvilor.Parser;
import com.belvilor.core.retrofit.belvilor.ReturnResult;
import com.belvilor.core.utils.MyUtils;
import com.belvilor.core.widgets.multi_row_radio_group.MultiLineRadioGroup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MH03_Signup_Activity extends AppCompatActivity {

	public static final String IS_FORGET_PASSWORD = "IS_FORGET_PASSWORD";
	@BindView(R.id.txtName) AppCompatEditText txtName;
	@BindView(R.id.txtEmail) AppCompatEditText txtEmail;
	@BindView(R.id.txtPass1) TextInputEditText txtPass1;
	@BindView(R.id.btnSignup) MaterialButton btnSignup;
	@BindView(R.id.imgBack) ImageView imgBack;
	@BindView(R.id.radioGroup) MultiLineRadioGroup radioGroup;
	@BindView(R.id.linearPosition) LinearLayout linearPosition;
	private UserMBN             user;
	/**
	 * True only when the intent asks for a password reset; it changes the layout in onCreate and
	 * adds a success toast after the call.
	 */
	private boolean                         isForgetPassword     = false;
	private Context                         context              = this;
	private String                          header               = "";
	/**
	 * Only the back arrow sets this to true, and the success path clears it before finishing, so
	 * closeSignin runs in onDestroy only after the back arrow was used.
	 */
	private boolean                         isNeedCloseSigin     = false;
	/**
	 * Starts as the array entry at index 2, matching the radio button checked at index 2. It is
	 * replaced by the text of whichever button the user checks, or by the user's stored position
	 * in reset mode.
	 */
	private String                          position             = "";
	private TinyDB db;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (isNeedCloseSigin) {
			MyApplication.Companion.closeSignin();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wc_mh03_signup);
		ButterKnife.bind(this);

		db = new TinyDB(this);

		btnSignup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				signup();
			}
		});

		imgBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isNeedCloseSigin = true;
				finish();
			}
		});

		// Index 2 must refer to the same choice in both the array and the radio group, or the
		// default value sent would differ from the one shown as checked.
		position = getResources().getStringArray(R.array.arr_position)[2];
		radioGroup.checkAt(2);

		radioGroup.setOnCheckedChangeListener(new MultiLineRadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(ViewGroup group, RadioButton checkedRadioButton) {
				position = checkedRadioButton.getText().toString();
			}
		});

		Bundle bundle = getIntent().getExtras();
		// The launching intent must carry extras; without them bundle is null and this call
		// throws.
		user = bundle.getParcelable("USER_MODEL");
		if (user != null) {
		  	// The token becomes "bearer <token>", which signupComplete sends as its header
		  	// argument; the header stays empty when no user is passed.
		  	header = "bearer " + user.getToken();
			isForgetPassword = bundle.getBoolean(MH03_Signup_Activity.IS_FORGET_PASSWORD, false);
			if (isForgetPassword) {
				// In reset mode the name, email and position inputs are hidden but filled from the
				// stored user. As a result, the non-empty checks in signup still pass and the
				// server receives the existing values together with the new password.
				txtName.setVisibility(View.GONE);
				txtEmail.setVisibility(View.GONE);
				linearPosition.setVisibility(View.GONE);

				txtPass1.setHint(R.string.new_password);
				btnSignup.setText(R.string.change_password);

				txtName.setText(user.getName());
				txtEmail.setText(user.getEmail());
				position = user.getPosition();
			}
		}
	}

  private void signup() {
		// All three values are trimmed, so input made only of spaces counts as empty.
		String name = txtName.getText().toString().trim();
		String email = txtEmail.getText().toString().trim();
		String pass = txtPass1.getText().toString().trim();

		if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(email) && !TextUtils.isEmpty(pass)) {
			if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
				MyUtils.showToast(context, R.string.email_invalid);
				txtEmail.requestFocus();
				return;
			}

			// The phone is taken from the passed user object, because this screen has no phone
			// input.
			signupComplete(name, email, user.getPhone(), pass, position);
		} else {
			MyUtils.showToast(context, R.string.please_input_info);
		}
	}

	private void signupComplete(final String name, final String email, final String phone, final String pass, final String position) {
  		if (MyUtils.checkInternetConnection(context)) {

			// The button is disabled while the request is in flight, to stop repeated submissions.
			// It is re-enabled on a nonzero error code, an empty body or a network failure.
			btnSignup.setEnabled(false);
			MyApplication.Companion.getApiManager().signupComplete(name, email, phone, pass, position, header, new Callback<JsonObject>() {
				@Override
				public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
					JsonObject jo = response.body();
					if (jo != null) {
						String json = jo.toString();
						// The body is parsed against UserMBN only to read the error code and
						// message; the returned data is not used, and the local user object gets
						// the submitted values instead.
						ReturnResult ret = Parser.parseJson(json, UserMBN.class, false);
						if (ret != null) {
							if (ret.getErrorCode() == 0) {
								user.setName(name);
								user.setEmail(email);
								user.setPhone(phone);
								user.setPosition(position);
								user.setPassword(pass);

								// setup socket chat
								SocketUtils.Companion.setupSocket(user);

								// Stores the user and the phone/password pair under the same keys
								// that the change-password screen later reads back for its
								// re-login.
								db.putObject("USER_MODEL", user);
								db.putString(UserMBN.USER_NAME, phone);
								db.putString(UserMBN.USER_PASSWORD, pass);

								ProviderUtils.saveAccountProvider(user.getEmail(), pass, user.getAvatar(), user.getName(), getContentResolver());

								Intent intent = new Intent(context, MainActivity.class);
								startActivity(intent);
								setResult(RESULT_OK);

								if (isForgetPassword) {
									MyUtils.showToast(context, R.string.update_success);
								}

								MyApplication.Companion.closeWelcome();
								// Cleared so that onDestroy does not call closeSignin on the
								// success path.
								isNeedCloseSigin = false;
								finish();
							} else {
								// No dialog is shown once the activity is finishing, because a
								// dialog needs a live activity window.
								if (!isFinishing()) {
									MyUtils.showAlertDialog(context, ret.getErrorMessage());
									btnSignup.setEnabled(true);
								}
							}
						}
					} else if (!isFinishing()) {
						MyUtils.showAlertDialog(context, R.string.try_again);
						btnSignup.setEnabled(true);
					}
				}

				@Override
				public void onFailure(Call<JsonObject> call, Throwable t) {
					// The button is re-enabled even while the activity is finishing; only the
					// dialog is guarded.
					btnSignup.setEnabled(true);
					if (!isFinishing()) {
						MyUtils.showAlertDialog(context, R.string.try_again);
					}
				}
			});
		} else {
			if (!isFinishing()) {
				// With no connection the request is not sent and a notice is shown instead.
				MyUtils.showThongBao(context);
			}
  		}
	}
}
