package com.belvilor.core.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;
import androidx.core.content.ContextCompat;

import com.belvilor.R;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.channel.UserInfo;
import com.belvilor.core.chat.socketio.SocketUtils;
import androidx.core.app.NotificationManagerCompat;

import com.belvilor.core.keyboardkt.KeyboardExtsKt;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.models.room.RoomChat;

import io.realm.Realm;
import io.socket.client.Ack;
import io.socket.client.Socket;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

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

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The chat screen, started by name. */
    private static final String CHAT_ACTIVITY = "com.belvilor.core.chat.roomchat.ChatActivity";

    private static void openChat(Context context, Intent intent, boolean newTask) {
        intent.setClassName(context, CHAT_ACTIVITY);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the direct chat with the user. */
    public static void chatWithUser(Context context, UserMBN user, boolean newTask) {
        openChat(context, new Intent().putExtra("USER_MODEL", user), newTask);
    }

    public static void chatWithRoom(Context context, RoomChat room, boolean newTask) {
        openChat(context, new Intent().putExtra("ROOM_ID", room.get_id()), newTask);
    }

    /** Asks the server for the user's support room (socket getSupportRoom) and opens it. */
    public static void chatWithSupport(Context context) {
        Socket socket = SocketUtils.Companion.getSocket();
        if (socket == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("supportGroupId", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        socket.emit("getSupportRoom", data, (Ack) args -> {
            RoomChat room = RoomChat.parseRoom(context, args);
            if (room != null) {
                new Handler(Looper.getMainLooper()).post(() -> chatWithRoom(context, room, false));
            }
        });
    }

    public static boolean isCanOverlay(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static void openWebPage(String url, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Rewrites a date from one pattern to another; "" when it doesn't match the first. */
    public static String convertDate(String date, String fromPattern, String toPattern) {
        try {
            Date parsed = new SimpleDateFormat(fromPattern, Locale.US).parse(date);
            return new SimpleDateFormat(toPattern, Locale.US).format(parsed);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /** A new empty JPEG file in the app's pictures folder, or null. */
    public static File createImageFile() {
        String name = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + "_";
        File dir = MyApplication.Companion.getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            return File.createTempFile(name, ".jpg", dir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The clockwise rotation in degrees that the photo's EXIF orientation asks for. */
    public static int getRotationForImage(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * The photo at path, scaled down to fit maxWidth x maxHeight and turned by rotation degrees;
     * photos from the camera and from the gallery are handled alike.
     */
    public static Bitmap handleCameraPhotoCamera(String path, int rotation, int maxWidth, int maxHeight, boolean fromCamera) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Writes the bitmap as JPEG to path and returns path. */
    public static String saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return path;
    }

    /** A blob name of its own for an avatar image file. */
    public static String azureCreateAttachLinkAvatar(String fileName) {
        return UUID.randomUUID() + "_" + fileName;
    }

    public static String getFileNameFromPath(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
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

    /** The date and time (seconds since 1970) as the poll and plan screens show it, in the language. */
    public static String getTimePlan(long timeStamp, String language) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeStamp * 1000);
        return getTimePlan(c, language);
    }

    public static String getTimePlan(Calendar c, String language) {
        return new SimpleDateFormat("HH:mm, EEEE dd/MM/yyyy", new Locale(language)).format(c.getTime());
    }

    /** True when the time (seconds since 1970) has passed. */
    public static boolean isFinished(long timeStamp, Context context) {
        return timeStamp * 1000 < System.currentTimeMillis();
    }

    /** How long until the time (seconds since 1970), or that it has passed. */
    public static String getTimeDifferent(long timeStamp, Context context) {
        long minutes = (timeStamp * 1000 - System.currentTimeMillis()) / 60000;
        if (isFinished(timeStamp, context)) return context.getString(R.string.finished);
        if (minutes >= 24 * 60) return context.getString(R.string.time_left_days, minutes / (24 * 60));
        if (minutes >= 60) return context.getString(R.string.time_left_hours, minutes / 60);
        return context.getString(R.string.time_left_minutes, minutes);
    }

    /** The date and time of a comment (milliseconds). */
    public static String getDateNotify(long date) {
        return new SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.US).format(new Date(date));
    }

    public static String getGUID() {
        return UUID.randomUUID().toString();
    }

    /** A new empty JPEG file in the context's pictures folder, or null. */
    public static File createImageFile(Context context) {
        try {
            return File.createTempFile("JPEG_" + getGUID(), ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The file's name with its extension, e.g. "b.jpg" for "/a/b.jpg". */
    public static String getFileNameAndExtension(String path) {
        return new File(path).getName();
    }

    /** A round avatar with the name's first letter, for a user without a picture. */
    public static void setImageByName(String name, ImageView imageView) {
        String letter = TextUtils.isEmpty(name) ? "?" : name.substring(0, 1).toUpperCase(Locale.ROOT);
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(imageView.getContext(), R.color.colorPrimary));
        canvas.drawCircle(48, 48, 48, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(48);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(letter, 48, 48 - (paint.descent() + paint.ascent()) / 2, paint);
        imageView.setImageBitmap(bitmap);
    }

    /** Opens a file's link (an image of a poll option) in the app that shows it. */
    public static void openFile(Context context, String link) {
        if (!TextUtils.isEmpty(link)) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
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

    /** The number without spaces, dashes or brackets: its digits and a leading plus. */
    public static String getPhoneNumberOnly(String phone) {
        return phone.replaceAll("[^\\d+]", "");
    }

    /** Opens the SMS app with a message to the number. */
    public static void inviteSms(Context context, String phone, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.putExtra("sms_body", content);
        context.startActivity(intent);
    }
}
