// Stand-in for kotlin-android-extensions' synthetic views of layout activity_add_contact (the
// compiler plugin was removed in Kotlin 1.8): the same names over findViewById, only those the app uses.
package kotlinx.android.synthetic.main.activity_add_contact

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.belvilor.R
import com.hbb20.CountryCodePicker

val Activity.activityAddContact_toolbar: Toolbar
    get() = findViewById(R.id.activityAddContact_toolbar)

val Activity.activityAddContact_ccp: CountryCodePicker
    get() = findViewById(R.id.activityAddContact_ccp)

val Activity.activityAddContact_txt: EditText
    get() = findViewById(R.id.activityAddContact_txt)

val Activity.activityAddContact_btnAdd: Button
    get() = findViewById(R.id.activityAddContact_btnAdd)
