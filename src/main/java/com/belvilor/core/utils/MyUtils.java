package com.belvilor.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import com.belvilor.R;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.channel.UserInfo;
import com.belvilor.core.keyboardkt.KeyboardExtsKt;

import io.realm.Realm;

import java.text.Normalizer;

public class MyUtils {

    public static void showAlertDialog(Context context, int messageId) {
        showAlertDialog(context, context.getString(messageId));
    }

    public static void showAlertDialog(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /** Tells the user that there is no connection. */
    public static void showThongBao(Context context) {
        showAlertDialog(context, R.string.no_internet_connection);
    }

    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("deprecation")
    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideKeyboard(Activity activity) {
        KeyboardExtsKt.hideKeyboard(activity);
    }

    /** A modal dialog with a spinner and the message; the caller shows and dismisses it. */
    public static AlertDialog createDialogLoading(Activity activity, int messageId) {
        if (activity.isFinishing()) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage(messageId)
                .setView(new ProgressBar(activity))
                .setCancelable(false)
                .create();
    }

    public static void log(String text) {
        Log.d("MyXteam", text);
    }

    /** The time stamp rooms are ordered by (lastLogDate): now, in milliseconds. */
    public static long getLastLogDate() {
        return System.currentTimeMillis();
    }

    /** The text without Vietnamese accents (for searching). */
    public static String getUnsignedString(String text) {
        String plain = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.replace('đ', 'd').replace('Đ', 'D');
    }

    public static void showToastDebugInThread(Context context, String message) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    public static final String ACTION_NUMBER_CHAT_UNREAD = "ACTION_NUMBER_CHAT_UNREAD";

    /** Tells the main screen how many rooms are unread (broadcast ACTION_NUMBER_CHAT_UNREAD, extra NUMBER). */
    public static void setNumberChatUnread(Context context, int number) {
        if (context != null) {
            context.sendBroadcast(new Intent(ACTION_NUMBER_CHAT_UNREAD).putExtra("NUMBER", number));
        }
    }

    /** Stores the contact (inside the caller's Realm transaction), replacing the stored one. */
    public static void syncOneContact(Realm realm, UserInfo user) {
        realm.copyToRealmOrUpdate(user);
    }

    public static final String ACTION_SET_TITLE_SEARCH = "ACTION_SET_TITLE_SEARCH";

    /** Tells the search screen how many results its tab (0 all, 1 chats, 2 messages) found. */
    public static void setTitleSearch(Context context, int tab, int number) {
        if (context != null) {
            context.sendBroadcast(new Intent(ACTION_SET_TITLE_SEARCH).putExtra("TAB", tab).putExtra("NUMBER", number));
        }
    }

    /** Opens the system's notification settings of this app. */
    public static void openNotificationSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Removes every notification the app shows (the push service's included). */
    public static void cancelAllNotifyAndOneSignal() {
        NotificationManagerCompat.from(MyApplication.appContext).cancelAll();
    }
}
