/*
 * Runs phone verification in one activity by swapping its content view between a phone step and a
 * code step, rebuilding each step's views every time it is shown. The `phone` field carries the
 * typed number across those rebuilds and into the code step. sendCode's success passes a
 * verification id to the code step. verifyCode's success sets the result and finishes.
 */
package com.belvilor.core.accountkit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belvilor.R
import com.belvilor.core.chat.socketio.SocketUtils
import com.belvilor.core.database.TinyDB
import com.belvilor.core.models.chat.LocaleHelper
import com.belvilor.core.utils.MyUtils
import com.belvilor.databinding.Mh05VerifyAccountBinding
import com.belvilor.databinding.WcMh01InputPhoneNumberBinding
import phoneauth.PhoneAuthClient

/**
 * Verifies a phone number: the user types it, then the code texted to it. Returns PHONE when
 * started with VALIDATE_IN_LOCAL, else the AUTHORIZATION_CODE that the server trades for the phone.
 */
class InputPhoneActivity : AppCompatActivity() {

    private lateinit var db: TinyDB
    /**
     * Built on first use, so the client exists only once a code is requested.
     */
    private val phoneAuth by lazy { PhoneAuthClient(SocketUtils.URL_CHAT_SERVER) }
    private var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = TinyDB(this)
        showPhoneStep()
    }

    private fun showPhoneStep() {
        // The stored language is applied before inflating, so the new views pick up its strings;
        // "vi" is used when nothing is stored.
        val language = db.getString("SELECTED_LANGUAGE", "vi")
        LocaleHelper.setLocale(this, language)
        val binding = WcMh01InputPhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.editPhone.setText(phone)
        // The radio is checked before the listener is attached, so this initial check does not
        // trigger a rebuild that would loop back here.
        binding.group1.check(if (language == "vi") R.id.radio1 else R.id.radio2)
        binding.group1.setOnCheckedChangeListener { _, checkedId ->
            phone = binding.editPhone.text.toString()
            db.putString("SELECTED_LANGUAGE", if (checkedId == R.id.radio1) "vi" else "en")
            showPhoneStep()
        }
        binding.btnStart.setOnClickListener {
            phone = binding.editPhone.text.toString().trim()
            if (phone.isEmpty()) {
                MyUtils.showAlertDialog(this, R.string.please_input_info)
                return@setOnClickListener
            }
            // Disabling the button blocks a second request while one is pending; only the error
            // path turns it back on.
            binding.btnStart.isEnabled = false
            binding.progressBar.visibility = View.VISIBLE
            phoneAuth.sendCode(phone, { showCodeStep(it) }) { error ->
                binding.btnStart.isEnabled = true
                binding.progressBar.visibility = View.GONE
                MyUtils.showAlertDialog(this, error)
            }
        }
    }

    private fun showCodeStep(verificationId: String) {
        val binding = Mh05VerifyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.txtNumberPhone.text = phone
        // Both buttons return to the phone step, which is prefilled with `phone`.
        binding.imgBack.setOnClickListener { showPhoneStep() }
        binding.btnDangNhap.setOnClickListener { showPhoneStep() }
        binding.btnXacThuc.setOnClickListener {
            binding.btnXacThuc.isEnabled = false
            binding.progressBar.visibility = View.VISIBLE
            binding.txtErrorMaXacThuc.visibility = View.GONE
            // The trimmed code is sent even when empty; any failure is shown as text on this
            // screen.
            phoneAuth.verifyCode(verificationId, binding.edMaXacThuc.text.toString().trim(), { code ->
                val data = Intent()
                // `intent` here is the one that started this activity, not `data`.
                if (intent.getBooleanExtra("VALIDATE_IN_LOCAL", false)) {
                    data.putExtra("PHONE", phone)
                } else {
                    data.putExtra("AUTHORIZATION_CODE", code)
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            }) { error ->
                binding.btnXacThuc.isEnabled = true
                binding.progressBar.visibility = View.GONE
                binding.txtErrorMaXacThuc.text = error
                binding.txtErrorMaXacThuc.visibility = View.VISIBLE
            }
        }
    }
}
