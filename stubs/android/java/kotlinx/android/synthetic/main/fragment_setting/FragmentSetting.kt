// Stand-in for kotlin-android-extensions' synthetic views of layout fragment_setting (the compiler
// plugin was removed in Kotlin 1.8): the same names over findViewById, only those the app uses.
package kotlinx.android.synthetic.main.fragment_setting

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.belvilor.R

val Fragment.linearWorkAdmin: LinearLayout?
    get() = view?.findViewById(R.id.linearWorkAdmin)
