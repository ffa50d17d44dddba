package com.belvilor.core.chat;

import com.belvilor.core.activities.BaseActivity;

/**
 * Create a group: the screen comes with its own issue (groups and channels); the recent tab opens it.
 */
public class SearchUserChat2Activity extends BaseActivity {
}
