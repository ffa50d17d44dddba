/*
 * Binds the search activity's toolbar, app bar, tabs, pager, search field and clear icon to views
 * looked up by id, and nulls them again on unbind. The one-argument constructor searches the
 * window's decor view, and each binding can be unbound only once.
 */
package com.belvilor.core.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import belvilor.myxteam.R;

public class MH09_SearchActivity_ViewBinding implements Unbinder {
    private MH09_SearchActivity target;

    public MH09_SearchActivity_ViewBinding(MH09_SearchActivity target) {
        // Searching the decor view covers the whole window, so the activity's content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MH09_SearchActivity_ViewBinding(MH09_SearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name is used in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appbarLayout = Utils.findRequiredViewAsType(source, com.belvilor.R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
        target.tabs = Utils.findRequiredViewAsType(source, com.belvilor.R.id.tabs, "field 'tabs'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, com.belvilor.R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.txtSearch = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'txtSearch'", EditText.class);
        target.imgClear = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgClear, "field 'imgClear'", ImageView.class);
    }

    @Override
    public void unbind() {
        MH09_SearchActivity target = this.target;
        // Clearing target below makes a second unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to these views.
        target.toolbar = null;
        target.appbarLayout = null;
        target.tabs = null;
        target.viewPager = null;
        target.txtSearch = null;
        target.imgClear = null;
    }
}
