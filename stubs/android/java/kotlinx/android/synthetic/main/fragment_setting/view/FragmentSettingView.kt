// Stand-in for kotlin-android-extensions' synthetic views of layout fragment_setting, looked up
// under a view (the compiler plugin was removed in Kotlin 1.8): the same names over findViewById,
// only those the app uses.
package kotlinx.android.synthetic.main.fragment_setting.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.belvilor.R
import com.belvilor.core.imagezoom.ImageZoom

/**
 * Each getter declares a non-null type, so an id missing under the view throws at the access
 * itself. The plugin's synthetic properties carry platform types instead, so there a missing view
 * gives null and fails only when used.
 */
val View.fragSetting_avatar: ImageZoom get() = findViewById(R.id.fragSetting_avatar)
val View.fragSetting_version: AppCompatTextView get() = findViewById(R.id.fragSetting_version)
val View.fragSetting_name: AppCompatTextView get() = findViewById(R.id.fragSetting_name)
val View.nickname: AppCompatTextView get() = findViewById(R.id.nickname)
val View.fragSetting_phone: AppCompatTextView get() = findViewById(R.id.fragSetting_phone)
val View.fragSetting_email: AppCompatTextView get() = findViewById(R.id.fragSetting_email)
val View.fragSetting_userInfoContainer: RelativeLayout get() = findViewById(R.id.fragSetting_userInfoContainer)
val View.fragSetting_logoutContainer: LinearLayout get() = findViewById(R.id.fragSetting_logoutContainer)
val View.fragSetting_bookmarkContainer: LinearLayout get() = findViewById(R.id.fragSetting_bookmarkContainer)
val View.fragSetting_chatWithSupport: LinearLayout get() = findViewById(R.id.fragSetting_chatWithSupport)
val View.fragSetting_language: LinearLayout get() = findViewById(R.id.fragSetting_language)
val View.linearChangePassword: LinearLayout get() = findViewById(R.id.linearChangePassword)
val View.linearChatHead: LinearLayout get() = findViewById(R.id.linearChatHead)
val View.switch1: Switch get() = findViewById(R.id.switch1)
val View.txtLanguage: TextView get() = findViewById(R.id.txtLanguage)
