package com.belvilor.core.channel;

import com.belvilor.core.activities.BaseActivity;

/**
 * Create a channel: the screen comes with its own issue (groups and channels); the recent tab opens it.
 */
public class MH03_ChannelActivity extends BaseActivity {
}
