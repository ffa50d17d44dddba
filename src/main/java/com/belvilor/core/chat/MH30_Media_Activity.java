/*
 * Shows a room's links and files as two tabs. The room parcel arrives under the ROOM extra, and
 * its name titles the toolbar. Two MH29_Link_Send_In_Chat pages are built for the room's id, one
 * with ContentTypeLayout.LINK and one with FILE. A pager adapter serves these fixed pages and
 * takes each tab title from TITLES at the same index, and the tab layout is tied to the pager.
 */
package com.belvilor.core.chat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.belvilor.R;
import com.belvilor.core.activities.BaseActivity;
import com.belvilor.core.models.chat.ContentTypeLayout;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.databinding.Mh30MediaListBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The media of a room (opened from its detail with the room, ROOM): tabs with the links and the
 * files sent in the chat.
 */
@AndroidEntryPoint(BaseActivity.class)
public class MH30_Media_Activity extends Hilt_MH30_Media_Activity {
    /**
     * Tab titles in page order: getPageTitle reads this array with the pager position, so index i
     * must match the i-th page built in onCreate.
     */
    private static final int[] TITLES = {R.string.links, R.string.files};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mh30MediaListBinding binding = Mh30MediaListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The starter must put a RoomChat under ROOM; the lines below read it without a check.
        RoomChat room = getIntent().getParcelableExtra("ROOM");
        binding.title.setText(room.getRoomName());
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        Fragment[] pages = {MH29_Link_Send_In_Chat.newInstance(room.get_id(), ContentTypeLayout.LINK),
                MH29_Link_Send_In_Chat.newInstance(room.get_id(), ContentTypeLayout.FILE)};
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, while the
        // other page stays started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
