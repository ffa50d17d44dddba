/*
 * Builds the contacts screen: it clears the host toolbar's title and navigation icon, makes the
 * search field act as a button that opens MH09_SearchActivity, and opens AddContactActivity from
 * both an icon and a menu item. The tab pager is not built when the view is created. It is set up
 * only when a FirstClick event reaches onFirstClick, which calls setupPager. setupPager keeps an
 * existing adapter but links the tabs again on each call.
 */
package com.belvilor.core.contacts

import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.belvilor.R
import com.belvilor.core.activities.BaseFrag
import com.belvilor.core.search.MH09_SearchActivity
import com.belvilor.core.utils.MyUtils
import org.greenrobot.eventbus.Subscribe

class ContactNavFrag : BaseFrag() {
    companion object {
        const val ID = 0
        const val TAG = "CONTACT_NAV_FRAG_TAG"
        const val NAME = "CONTACT_NAV_FRAG_NAME"
    }

    override fun getFragLayout() = R.layout.fragment_contact_nav

    /**
     * The block runs with a View as receiver, so unqualified findViewById calls search that view
     * rather than the activity.
     */
    override fun onCreateViewBlock(): View.() -> Unit = {
        // -------- Common actions start ---------

        // Get customised action bar.
        (activity as AppCompatActivity).also { it ->
            it.setSupportActionBar(it.findViewById<Toolbar>(R.id.toolbar))
            it.findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(null)
            it.supportActionBar?.let {
                it.title = ""
                it.setDisplayShowTitleEnabled(false)
            }
        }

        // -------- Common actions end ---------
        setHasOptionsMenu(true)

        findViewById<EditText>(R.id.editText1).also {
            it.clearFocus()
            // Earlier touch events return false and fall through to the EditText, which may focus
            // it. On ACTION_UP the focus is cleared again, the search screen opens and the event
            // is consumed.
            it.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        it.clearFocus()
                        startActivity(Intent(it.context, MH09_SearchActivity::class.java))
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

            // Every editor action is reported as handled. Only IME_ACTION_DONE also clears focus
            // and hides the keyboard.
            it.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    it.clearFocus()
                    MyUtils.hideKeyboard(activity)
                }
                true
            }
        }

        //Add contact action.
        findViewById<ImageView>(R.id.imgMenu).also {
            it.visibility = View.VISIBLE
            it.setImageResource(R.drawable.ic_person_add_grey_500_24dp)

            it.setOnClickListener { _ ->
                startActivity(Intent(it.context, AddContactActivity::class.java))
            }
        }
    }

    private fun setupPager(){
        //Setup the tabs and pager now.
        view!!.findViewById<ViewPager>(R.id.contactNavFrag_viewPager).also {
            // Repeated FirstClick events reuse the adapter already in place, so the page fragments
            // are created only once per pager.
            if (it.adapter == null) {
                ViewPagerAdapter(childFragmentManager).also { adp ->
                    it.adapter = adp
                    // The offscreen limit equals the page count, which is 3 here, so all pages
                    // stay alive once they are built.
                    it.offscreenPageLimit = adp.count
                }
            }
        }
        // view!! throws if this runs while the fragment has no view, so setupPager needs the view
        // to exist.
        view!!.findViewById<TabLayout>(R.id.contactNavFrag_tabs).also {
            it.setupWithViewPager(view!!.findViewById(R.id.contactNavFrag_viewPager))
        }
    }

    private inner class ViewPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

        /**
         * getItem returns these same instances, and titles must stay index-aligned with them: 0
         * chat, 1 online, 2 all.
         */
        private val frags = arrayOf(
            Contact_Fragment_1_Chat.newInstance(2),
            Contact_Fragment_2_Online.newInstance(1),
            Contact_Fragment_3_All.newInstance(false, false, true)
        )

        /**
         * getString runs when the adapter is constructed, so the fragment must be attached at that
         * point.
         */
        private val titles = arrayOf(getString(R.string.myxteam), getString(R.string.online), getString(R.string.all))

        override fun getItem(i: Int) = frags[i]

        override fun getCount() = frags.size

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    @Subscribe
    fun onFirstClick(event: FirstClick) {
        setupPager()
    }

    /**
     * FirstClick carries no data and only signals that the pager should be set up.
     */
    class FirstClick

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_contacts, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // This menu action opens the same AddContactActivity as the imgMenu icon.
            R.id.action_1 -> {
                startActivity(Intent(context, AddContactActivity::class.java))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
