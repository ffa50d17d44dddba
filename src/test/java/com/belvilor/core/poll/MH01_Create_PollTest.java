/*
 * Exercises the poll creation screen. Options are typed into a drag-and-swipe list, each option's
 * image goes through a gallery pick and a crop, and the end time is set in a date-and-time dialog.
 * One test checks that an image picked for an option emptied while typing goes to no other option.
 * The other runs the validation messages, swiping, end-time rules and image rules up to sending,
 * then checks the chat row and Bob's stored copy, and fetches each uploaded image link over HTTP.
 */
package com.belvilor.core.poll;

import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.latestDialogMessage;
import static com.belvilor.core.StubServer.type;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.chat.ChatAccounts.account;
import static com.belvilor.core.chat.ChatAccounts.ack;
import static com.belvilor.core.chat.ChatAccounts.directRoom;
import static com.belvilor.core.chat.ChatAccounts.socket;
import static com.belvilor.core.poll.RoomItems.addFromChat;
import static com.belvilor.core.poll.RoomItems.chatAs;
import static com.belvilor.core.poll.RoomItems.idle;
import static com.belvilor.core.poll.RoomItems.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belvilor.R;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.belvilor.core.utils.MyUtils;
import com.belvilor.databinding.ActivityChatRowPollBinding;
import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener;
import com.yalantis.ucrop.UCropActivity;

import io.socket.client.Socket;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MH01_Create_PollTest {

    private static RecyclerView.ViewHolder option(MH01_Create_Poll create, int position) {
        // Advancing the main looper 50 ms lets the list lay out new rows;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ((RecyclerView) create.findViewById(R.id.rv)).findViewHolderForAdapterPosition(position);
    }

    /** Types the option's text; the row writes it after a short pause in typing. */
    private static void typeOption(MH01_Create_Poll create, int position, String text) {
        ((TextView) option(create, position).itemView.findViewById(R.id.txt1)).setText(text);
        // Idling 250 ms lets the typing pause pass, so the text is in the data set before the next
        // step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    /** Picks a photo from the gallery for the option and crops it. */
    private static void pickImage(MH01_Create_Poll create, int position) throws Exception {
        option(create, position).itemView.findViewById(R.id.img1).performClick();
        // The tap must start a gallery pick for a result; the test answers it with a 300x200 green
        // JPEG in the cache dir, named per position so each option gets its own file.
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "option" + position + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picked photo leads to a crop request; UCrop is run for real and its result intent is
        // passed back, which gives the option its cropped image.
        Intent crop = shadowOf(create).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(create).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        idle();
    }

    /** Sets the end time in the date and time dialog and presses OK. */
    private static void pickEndTime(MH01_Create_Poll create, Calendar time) {
        // Tapping txt2 opens the dialog; the date and time pickers are set from the Calendar's
        // fields before OK.
        click(create, R.id.txt2);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        ((TimePicker) dialog.findViewById(R.id.timePicker)).setHour(time.get(Calendar.HOUR_OF_DAY));
        ((TimePicker) dialog.findViewById(R.id.timePicker)).setMinute(time.get(Calendar.MINUTE));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** An option emptied while typed in drops out when its image is tapped; the image picked then goes to no other option. */
    @Test
    public void anImageTappedOnAnEmptiedOptionGoesToNoOtherOption() throws Exception {
        MH01_Create_Poll create = Robolectric.buildActivity(MH01_Create_Poll.class).setup().get();
        // Pho, Bun, Com, then Bun is focused and emptied; emptying drops it, so Com moves up to
        // position 1 before that row's image is tapped.
        typeOption(create, 0, "Pho");
        typeOption(create, 1, "Bun");
        typeOption(create, 2, "Com");
        option(create, 1).itemView.findViewById(R.id.txt1).requestFocus();
        typeOption(create, 1, "");
        pickImage(create, 1);
        // Three rows remain (Pho, Com and the trailing blank), and Com, now at position 1, has no
        // image path.
        assertEquals(3, create.adapter.getItemCount());
        assertEquals("Com", create.adapter.getDataSet().get(1).getText());
        assertEquals("", create.adapter.getDataSet().get(1).getPath());
    }

    @Test
    public void pollWithImagesIsCheckedUploadedSentAndShownInTheChat() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        Socket bobSocket = socket(bob);
        try {
            String roomId = directRoom(bobSocket, alice);
            ChatActivity chat = chatAs(alice);
            MH01_Create_Poll create = Robolectric.buildActivity(MH01_Create_Poll.class,
                    addFromChat(chat, R.string.create_poll, MH01_Create_Poll.class)).setup().get();
            // The chat hands its room id to the create screen as the ROOM_ID extra.
            assertEquals(roomId, create.getIntent().getStringExtra("ROOM_ID"));

            // The checks come in order: the question first, then full options.
            click(create, R.id.txtDone);
            assertEquals(create.getString(R.string.please_input_question), latestDialogMessage());
            type(create, R.id.txt1, "Lunch?");
            click(create, R.id.txtDone);
            assertEquals(create.getString(R.string.please_input_full_option), latestDialogMessage());

            // A blank row always follows the typed ones; a swiped row goes away.
            typeOption(create, 0, "Pho");
            typeOption(create, 1, "Bun");
            typeOption(create, 2, "Com");
            // Three typed options plus the blank row that always follows them make 4.
            assertEquals(4, create.adapter.getItemCount());
            DragDropSwipeRecyclerView rv = create.findViewById(R.id.rv);
            @SuppressWarnings("unchecked")
            OnItemSwipeListener<PollOption> swipe = (OnItemSwipeListener<PollOption>) rv.getSwipeListener();
            // Swiping Pho away leaves Bun, Com and the blank; typing Banh mi into the blank at
            // position 2 adds a new blank, so the count is 4 again.
            swipe.onItemSwiped(0, OnItemSwipeListener.SwipeDirection.RIGHT_TO_LEFT, create.adapter.getDataSet().get(0));
            typeOption(create, 2, "Banh mi");
            assertEquals(4, create.adapter.getItemCount());

            // A time already past is not taken; a later one is.
            Calendar past = Calendar.getInstance();
            past.add(Calendar.HOUR_OF_DAY, -1);
            pickEndTime(create, past);
            // An end time an hour ago is refused, so txt2 does not show it; a time two days ahead
            // is shown, in the "vi" format of getTimePlan.
            assertNotEquals(MyUtils.getTimePlan(past, "vi"), ((TextView) create.findViewById(R.id.txt2)).getText().toString());
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, 2);
            pickEndTime(create, end);
            assertEquals(MyUtils.getTimePlan(end, "vi"), ((TextView) create.findViewById(R.id.txt2)).getText().toString());
            // A date changed and then cancelled is dropped: the dialog opened again and confirmed keeps the end time.
            click(create, R.id.txt2);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(end.get(Calendar.YEAR) + 1, 0, 1);
            // The dialog is cancelled after its year is moved ahead; reopening and confirming must
            // leave txt2 on the two-day end time.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            click(create, R.id.txt2);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(MyUtils.getTimePlan(end, "vi"), ((TextView) create.findViewById(R.id.txt2)).getText().toString());

            pickImage(create, 0);
            click(create, R.id.txtDone);
            // With an image on only one of three options, sending is refused: options must all
            // have images or none.
            assertEquals(create.getString(R.string.all_option_emty_image_or_full_image), latestDialogMessage());
            pickImage(create, 1);
            pickImage(create, 2);
            click(create, R.id.txtDone);
            // With images on all three, the send goes through and the screen finishes.
            waitUntil(create::isFinishing);

            // The poll shows in the chat as a poll row with its three options.
            ActivityChatRowPollBinding row = ActivityChatRowPollBinding.bind(
                    rowOf(chat, "Lunch?").itemView.findViewById(R.id.linearPoll));
            // The poll row's option list fills in after the row is drawn, so the test waits for
            // three items.
            waitUntil(() -> row.rvPoll.getAdapter() != null && row.rvPoll.getAdapter().getItemCount() == 3);

            // Bob's copy: the options in their order, each with its own id and uploaded images.
            JSONArray logs = ack(bobSocket, "searchRoomLogs",
                    new JSONObject().put("roomId", roomId).put("keyword", "")).getJSONArray("data");
            JSONObject content = logs.getJSONObject(0).getJSONObject("content");
            assertEquals(17, logs.getJSONObject(0).getInt("type"));
            assertEquals("Lunch?", content.getString("title"));
            // timeStamp is in seconds, so dividing by 60 gives minutes, and the picked millis
            // divided by 60000 gives the same minute: 1,200 s and 1,200,000 ms both give 20.
            assertEquals(end.getTimeInMillis() / 60000, content.getLong("timeStamp") / 60);
            JSONArray options = content.getJSONArray("options");
            assertEquals(3, options.length());
            Set<Integer> ids = new HashSet<>();
            // Pho was swiped away, so the stored order is Bun, Com, Banh mi.
            String[] texts = {"Bun", "Com", "Banh mi"};
            for (int i = 0; i < 3; i++) {
                JSONObject option = options.getJSONObject(i);
                assertEquals(texts[i], option.getString("text"));
                ids.add(option.getInt("optionId"));
                for (String link : new String[]{option.getJSONObject("image").getString("link"), option.getJSONObject("image").getString("thumbLink")}) {
                    // The full image link and the thumbnail link of each option must both answer
                    // HTTP 200.
                    try (Response blob = new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute()) {
                        assertEquals(200, blob.code());
                    }
                }
            }
            // The three options must have three different ids, and the first two must have
            // different image links.
            assertEquals(3, ids.size());
            assertNotEquals(options.getJSONObject(0).getJSONObject("image").getString("link"),
                    options.getJSONObject(1).getJSONObject("image").getString("link"));
        } finally {
            bobSocket.close();
        }
    }
}
