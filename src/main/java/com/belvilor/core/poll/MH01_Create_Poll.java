/*
 * Builds a screen for composing a poll: a question, a list of options that can be dragged, swiped
 * away or given a cropped image, and an end time that must not be in the past. The Done button
 * checks the time, the connection and the inputs, then takes one of two paths. If every option has
 * an image, the server is asked over the socket for upload URLs, and each image and a thumbnail
 * are uploaded in the background before the poll is sent. Otherwise the poll is sent at once. The
 * fields day, month, year, hour and minute are shared state: the picker dialog writes them, and
 * getCalendar and setTimeUI read them.
 */
package com.belvilor.core.poll;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvilor.R;
import com.belvilor.core.activities.BaseActivity;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.event.SocketConnectEvent;
import com.belvilor.core.kotlinutils.ProgressUtils;
import com.belvilor.core.models.chat.SasModel;
import com.belvilor.core.models.room.RoomLog;
import com.belvilor.core.retrofit.belvilor.Parser;
import com.belvilor.core.retrofit.belvilor.ReturnResult;
import com.belvilor.core.utils.FileUtil;
import com.belvilor.core.utils.MyUtils;
import com.belvilor.core.utils.SasUtils;
import com.belvilor.core.widgets.MyEditText;
import com.yalantis.ucrop.UCrop;

import io.socket.client.Ack;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class MH01_Create_Poll extends BaseActivity {
    private static final String TAG = "MH01_CREATE_POLL";
    /**
     * Maximum size, in pixels, for cropped images; also the bounds passed when a rotated photo is
     * redrawn upright.
     */
    public static final int IMG_WIDTH = 1080;
    public static final int IMG_HEIGHT = 1920;
    @BindView(R.id.rv)
    DragDropSwipeRecyclerView rv;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(belvilor.myxteam.R.id.txt1)
    MyEditText txt1;
    @BindView(belvilor.myxteam.R.id.txt2)
    TextView txt2;
    @BindView(R.id.txtDone)
    TextView txtDone;
    PollAdapter adapter;
    private TimePicker timePicker;
    private DatePicker datePicker;
    private Activity context = this;
    String languageSelected = "vi";
    @BindView(R.id.title)
    TextView title;
    @BindView(belvilor.myxteam.R.id.toolbar)
    Toolbar toolbar;
    private TinyDB db;
    /**
     * Month is 0-based, as Calendar and DatePicker use it; hour is 0 to 23.
     */
    private int day = 0;
    private int month = 0;
    private int year = 0;
    private int hour = 0;
    private int minute = 0;
    /**
     * Holds milliseconds since boot only until setTimeUI runs in onCreate, which replaces it with
     * the chosen end time in epoch seconds; sendPoll sends that value.
     */
    private long timestamp = SystemClock.elapsedRealtime();
    /**
     * Option whose image button was tapped last; the crop result is attached to it.
     */
    PollOption currentPickImage = null;
    private static final int REQUEST_CODE_PICK_PICTURE = 2;
    /**
     * Path that moves through pick, rotate, crop and attach; each step overwrites it with the next
     * file.
     */
    String mCurrentPhotoPath = "";

    private String roomId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mh01_create_poll);
        ButterKnife.bind(this);
        db = new TinyDB(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_green_500_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        languageSelected = db.getString("SELECTED_LANGUAGE", "vi");
        initDateTime();
        txtDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picked time is checked again here because it may have passed while the screen
                // stayed open.
                Calendar picker = getCalendar();
                Calendar now = Calendar.getInstance();
                if (picker.getTimeInMillis() >= now.getTimeInMillis()) {
                    if (MyUtils.checkInternetConnection(context)) {
                        checkPollValid();
                    } else {
                        MyUtils.showThongBao(context);
                    }
                } else {
                    MyUtils.showToast(context, R.string.invalid_date_and_hour);
                }
            }
        });
        // roomId must be read before any send, because both send paths include it.
        init();
        initRv();

    }

    /**
     * Default end time is the same hour and minute tomorrow: at 14:30 now, the default is 14:30 on
     * the next day, and Calendar carries month and year ends.
     */
    private void setDateTimeDefault() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);

    }

    private void initDateTime() {
        setDateTimeDefault();
        setTimeUI();
        txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseDateTime();
            }
        });
    }

    /**
     * Starts from the current instant and overwrites only date, hour and minute, so seconds and
     * milliseconds are those of the moment of the call.
     */
    private Calendar getCalendar() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c;
    }

    /**
     * A past time is replaced by the default and the method runs again; the default is a day
     * ahead, so the second pass shows it and stops. The timestamp is stored in seconds, for
     * example 1,700,000,000,000 ms becomes 1,700,000,000.
     */
    private void setTimeUI() {
        Calendar c = getCalendar();
        Calendar now = Calendar.getInstance();
        if (c.getTimeInMillis() >= now.getTimeInMillis()) {
            txt2.setText(MyUtils.getTimePlan(c, languageSelected));
            timestamp = c.getTimeInMillis() / 1000;
        } else {
            setDateTimeDefault();
            setTimeUI();
        }
    }

    private void choseDateTime() {
        @SuppressLint("InflateParams") View dialogLayout = getLayoutInflater()
                .inflate(R.layout.mh01_dialog_datetime_picker, null);
        final AlertDialog d = new MaterialAlertDialogBuilder(context)
                .setTitle(R.string.date_and_hour)
                .setView(dialogLayout)
                .setNegativeButton(R.string.cancel, null)
                .setNeutralButton(R.string.delete, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    setDateTimeDefault();
                    setTimeUI();
                })
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    // The picker fields are assigned below, after create() but before show(), so
                    // they are set by the time a button can be pressed.
                    year = datePicker.getYear();
                    month = datePicker.getMonth();
                    day = datePicker.getDayOfMonth();

                    // getHour and getMinute exist from API 23; older devices use the earlier
                    // getters with the same meaning.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        hour = timePicker.getHour();
                        minute = timePicker.getMinute();
                    } else {
                        hour = timePicker.getCurrentHour();
                        minute = timePicker.getCurrentMinute();
                    }
                    // If the date and time read here are already past, setTimeUI quietly falls
                    // back to the default instead of keeping them.
                    setTimeUI();

                    dialogInterface.dismiss();
                })
                .create();

        datePicker = dialogLayout.findViewById(R.id.datePicker);
        // Days before today cannot be picked, but an earlier hour today still can; setTimeUI
        // catches that case.
        datePicker.setMinDate(System.currentTimeMillis());
        // Fields change only when OK reads the picker, so Cancel keeps the chosen end time.
        datePicker.init(year, month, day, null);

        timePicker = dialogLayout.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            timePicker.setHour(hour);
            timePicker.setMinute(minute);
        } else {
            timePicker.setCurrentHour(hour);
            timePicker.setCurrentMinute(minute);
        }
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {

            }
        });
        d.show();
    }

    private void checkPollValid() {
        // Inputs are checked in this order: the trimmed question, then the options through the
        // adapter.
        if (MyUtils.checkInternetConnection(context)) {
            String question = txt1.getText().toString().trim();
            if (TextUtils.isEmpty(question)) {
                txt1.requestFocus();
                MyUtils.showAlertDialog(context, R.string.please_input_question);
            } else {
                // With valid options, all of them having an image sends them through the upload
                // path; otherwise they are sent as they are.
                if (adapter.isValidData()) {
                    if (adapter.isFullImage()) {
                        //upload anh lay sas
                        generatePollImageUploadSAS(adapter.getFileNames());
                    } else {
                        sendPoll(adapter.getItems());
                    }
                } else {
                    String message = "";
                    // The text check comes first, so missing text is reported before a mix of
                    // options with and without images.
                    if (!adapter.isFullText()) {
                        message = getString(R.string.please_input_full_option);
                    } else if (!adapter.isNoImage() && !adapter.isFullImage()) {
                        message = getString(R.string.all_option_emty_image_or_full_image);
                    }

                    MyUtils.showAlertDialog(context, message);
                }

            }
        } else {
            MyUtils.showThongBao(context);
        }
    }

    private void initRv() {
        // The list starts with one empty option whose image is null.
        ArrayList<PollOption> data = new ArrayList<>();
        for (int i = 0; i < 1; i++) {
            data.add(new PollOption(0, "", null, ""));
        }
        adapter = new PollAdapter(context, data, new ItemListener() {
            @Override
            public void onPickImage(PollOption item) {
                currentPickImage = item;
                pickImage();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        rv.setOrientation(DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING);

        rv.setDragListener(new OnItemDragListener<PollOption>() {
            @Override
            public void onItemDragged(int previousPosition, int newPosition, PollOption item) {
            }

            @Override
            public void onItemDropped(int initialPosition, int finalPosition, PollOption item) {
                // The refresh is posted so that it runs after the drop has finished rather than
                // during it.
                rv.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }

        });

        rv.setSwipeListener(new OnItemSwipeListener<PollOption>() {
            @Override
            public boolean onItemSwiped(int position, SwipeDirection direction, PollOption item) {
                // The adapter removes the swiped option itself at the position the swipe listener
                // passes in.
                adapter.removeItem(position);
                return true;
            }

        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });

    }

    public void pickImage() {
        // Keyboard is hidden so it doesn't stay open over the gallery and the crop screen.
        keyboardHide();
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("image/*");
        startActivityForResult(i, REQUEST_CODE_PICK_PICTURE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop falls through with nothing changed.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_PICTURE) {
                Uri photoUri = data.getData();
                mCurrentPhotoPath = FileUtil.getFilePathByUri(context, photoUri);
                if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                    // A photo stored with a rotation tag is first redrawn upright, within 1080 by
                    // 1920, and saved, so the crop screen shows it the right way up.
                    int orient = MyUtils.getRotationForImage(mCurrentPhotoPath);
                    if (orient != 0) {
                        Bitmap upright = MyUtils.handleCameraPhotoCamera(mCurrentPhotoPath, orient, IMG_WIDTH, IMG_HEIGHT, false);
                        mCurrentPhotoPath = MyUtils.saveBitmap(upright, mCurrentPhotoPath);
                    }
                    cropImage();
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                final Uri cropResultUri = UCrop.getOutput(data);
                // Crop result replaces the path that cropImage set, and it is then attached to the
                // tapped option.
                mCurrentPhotoPath = cropResultUri.getPath();
                uploadImage();
            }
        }
    }


    /**
     * Before the crop screen opens, the path is switched to the new destination file; a missing
     * source file stops the chain here with no message.
     */
    private void cropImage() {
        if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
            final File file = new File(mCurrentPhotoPath);
            if (file.exists()) {
                final Uri sourceUri = Uri.fromFile(file);
                final File cropImagePath = MyUtils.createImageFile();
                mCurrentPhotoPath = cropImagePath.getAbsolutePath();
                final Uri resultUri = Uri.fromFile(cropImagePath);
                UCrop.of(sourceUri, resultUri)
                        .withMaxResultSize(IMG_WIDTH, IMG_HEIGHT)
                        .start(this);
            }
        }
    }

    /**
     * Attaches the local file path to the tapped option and lets the adapter show it; the file is
     * uploaded only later, when the poll is sent.
     */
    private void uploadImage() {
        if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
            if (currentPickImage != null) {
                currentPickImage.setPath(mCurrentPhotoPath);
                adapter.selectImage(currentPickImage);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketConnectEvent connection) {
        connection.isConnected();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checking first keeps a repeated onStart from registering twice, which EventBus does not
        // allow.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    private void init() {
        Bundle b = getIntent().getExtras();
        // With no ROOM_ID extra, roomId stays empty; the image path then stops at the roomId check
        // and sends nothing.
        if (b != null) roomId = b.getString("ROOM_ID", "");
    }

    //    upload anh len sas
    private void generatePollImageUploadSAS(String fileNames) {
        // Without a valid socket or a room id, the method returns without a message.
        if (isValidSocket()) {
            if (!TextUtils.isEmpty(roomId)) {
                JSONObject jo = new JSONObject();
                try {
                    jo.put("roomId", roomId);
                    // fileNames must be a JSON array in text form, since it is parsed into a
                    // JSONArray here.
                    jo.put("fileNames", new JSONArray(fileNames));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getSocket().emit("generatePollImageUploadSAS", jo, new Ack() {
                    @Override
                    public void call(Object... args) {
                        Type listType = new TypeToken<ArrayList<SasModel>>() {
                        }.getType();
                        ReturnResult rs = Parser.parseJson((JSONObject) args[0], listType, true);
                        if (rs != null && rs.getErrorCode() == 0 && rs.getData() != null) {
                            // The ack comes on a socket thread; the AsyncTask is created and
                            // started from the main thread.
                            ArrayList<SasModel> list = (ArrayList) rs.getData();
                            if (list.size() > 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new AsyncTask<Void, Void, Boolean>() {

                                            List<PollOption> options = null;

                                            @Override
                                            protected void onPreExecute() {
                                                super.onPreExecute();
                                                ProgressUtils.show(context);
                                            }

                                            @Override
                                            protected Boolean doInBackground(Void... voids) {
                                                boolean isOk = false;
                                                int count = 0;
                                                options = adapter.getItems();
                                                // SAS entry i is paired with option i, so the
                                                // server's list must follow the order of the options
                                                // and must not be longer than the list of options.
                                                for (int i = 0; i < list.size(); i++) {
                                                    SasModel model = list.get(i);
                                                    String originalImage = options.get(i).getPath();
                                                    boolean originalUploaded = SasUtils.uploadFile(model.getSasUrl(), originalImage, true);
                                                    if (originalUploaded) {
                                                        File f = MyUtils.createImageFile(context);
                                                        String thumbPath = f.getAbsolutePath();
                                                        // Thumbnail is redrawn from the original within 270
                                                        // by 480 with no rotation, saved to a fresh file and
                                                        // uploaded to its own URL.
                                                        Bitmap thumb = MyUtils.handleCameraPhotoCamera(originalImage, 0, 270, 480, false);
                                                        thumbPath = MyUtils.saveBitmap(thumb, thumbPath);
                                                        boolean thumbUploaded = SasUtils.uploadFile(model.getSasThumbUrl(), thumbPath, true);
                                                        if (thumbUploaded) {
                                                            PollImage image = new PollImage(model.getLink(), model.getThumbLink());
                                                            options.get(i).setImage(image);
                                                            count++;
                                                        }
                                                    }
                                                }
                                                // Success means every returned entry had both its
                                                // image and its thumbnail uploaded; one failure
                                                // keeps the poll from being sent, with no message.
                                                if (count == list.size()) isOk = true;
                                                return isOk;
                                            }

                                            @Override
                                            protected void onPostExecute(Boolean allUploaded) {
                                                super.onPostExecute(allUploaded);
                                                ProgressUtils.hide();
                                                // onPostExecute runs on the main thread, so sendPoll
                                                // is called there with the options that now carry
                                                // their image links.
                                                if (allUploaded) {
                                                    if (options != null)
                                                        sendPoll(options);
                                                }
                                            }
                                        }.execute();

                                    }
                                });
                            }
                        }
                    }
                });
            }
        }
    }

    private void sendPoll(List<PollOption> options) {
        if (isValidSocket()) {
            // The question is read again here, as it stands at send time.
            String question = txt1.getText().toString();
            JSONObject jo = new JSONObject();
            try {
                jo.put("roomId", roomId);
                jo.put("title", question);
                jo.put("timeStamp", timestamp);
                jo.put("onlyOwnerSeeResult", false);
                // A new GUID is made for each call to sendPoll.
                jo.put("itemGUID", MyUtils.getGUID());
                // Options are serialized with Gson, then parsed into a JSONArray so that they go
                // out as a nested array and not as one string.
                String optionData = new Gson().toJson(options, new TypeToken<ArrayList<PollOption>>() {
                }.getType());
                jo.put("options", new JSONArray(optionData));
            } catch (Exception e) {
                e.printStackTrace();
            }
            getSocket().emit("sendPoll", jo, new Ack() {
                @Override
                public void call(Object... args) {
                    final boolean isSuccess = RoomLog.isSuccess(context, args);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only a successful ack sends the broadcast and closes the screen; on
                            // failure the screen stays open and the user can try again.
                            if (isSuccess) {
                                Intent intent = new Intent("WHEN_APP_MOVE_TO_FOREGROUND");
                                sendBroadcast(intent);
                                finish();
                            }

                        }
                    });
                }
            });
        } else
            MyUtils.showToast(context, R.string.not_found_socket_connection);
    }
}
