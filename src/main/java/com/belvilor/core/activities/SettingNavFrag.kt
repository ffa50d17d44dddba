/*
 * Shows the signed-in user's profile and settings screen, and wires up its actions: logout,
 * chatting with the user or a support room, the profile and password screens, the chat bubble
 * toggle and the display language. onCreateViewBlock reads MyApplication.user and fills the views.
 * It then registers the refresh receiver, stops any running bubble service, loads the support room
 * and rechecks the stored credentials with the server. The TinyDB instance db is shared state: it
 * caches the support room and the work plan, and it holds the bubble flag that onResume and
 * onActivityResult reconcile with the overlay permission. The receiver registered during view
 * creation is unregistered in onDestroyView, so the two calls must stay paired.
 */
package com.belvilor.core.activities

import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.Switch

import androidx.appcompat.widget.AppCompatTextView

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonObject
import com.sonhvp.utilities.content.Receiver
import com.sonhvp.utilities.network.haveConnection
import com.belvilor.R
import com.belvilor.core.chat.recent.RecentChat_Fragment
import com.belvilor.core.chathead.BubbleHoverMenuService
import com.belvilor.core.chathead.events.StopService
import com.belvilor.core.database.TinyDB
import com.belvilor.core.imagezoom.ImageZoom
import com.belvilor.core.onesignal.db.DbUtils
import com.belvilor.core.mbn.models.UserMBN
import com.belvilor.core.models.room.RoomChat
import com.belvilor.core.provider.ProviderUtils
import com.belvilor.core.retrofit.myxteam.UserModel
import com.belvilor.core.retrofit.belvilor.Parser
import com.belvilor.core.signin.MH10_EditProfileActivity
import com.belvilor.core.signin.MH11_ChangePasswordActivity
import com.belvilor.core.utils.MyUtils

import io.realm.Realm
import io.socket.client.Ack

import java.util.Random

import kotlinx.android.synthetic.main.fragment_setting.*
import kotlinx.android.synthetic.main.fragment_setting.view.*

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import org.michaelbel.bottomsheet.BottomSheet

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment quản lý thông tin cá nhân của user.
 * - Control hiện thị thông tin cá nhân của user
 * - Control bật/tắt bong bóng chat
 * -  Control mà thay đổi ngôn ngữ hiển thị
 */
class SettingNavFrag : BaseFrag() {
    /**
     * Copy of MyApplication.user, taken when the view is built and again in setUserInfo. The click
     * handlers and the work admin checks read this copy, so a null here leaves the screen unfilled
     * and its actions unwired.
     */
    private var userMBN: UserMBN? = null

    // room work support
    var roomChat: RoomChat? = null
    private val fragLayout = R.layout.fragment_setting
    /**
     * BaseFrag inflates this layout. The synthetic view accessors used below resolve against
     * fragment_setting.
     */
    override fun getFragLayout(): Int {
        return fragLayout
    }

    /**
     * Runs with the inflated root as its receiver, so view is that root and the synthetic ids
     * resolve inside it. Everything after the receiver registration needs a non-null user. With no
     * user, only db, the version label and the receiver are set up.
     */
    override fun onCreateViewBlock(): View.() -> Unit = {
        val view = this
        db = TinyDB(context)
        fragSetting_version.text = getString(R.string.copyright, "2.0.144")
        registerReceiver()
        userMBN = MyApplication.user
        if (userMBN != null) {
            if (context != null) {
                // The avatar is requested at the full screen width and rounded with half that size
                // as the radius. A 1080 px wide screen gives a 1080 x 1080 image with a 540 px
                // radius, which draws it as a circle.
                val size = MyUtils.getScreenWidth(requireContext())
                val options = RequestOptions().centerCrop()
                Glide.with(requireContext())
                    .load(userMBN!!.getAvatar())
                    .override(size, size)
                    .apply(options)
                    .transform(CenterCrop(), RoundedCorners(size / 2))
                    .placeholder(R.drawable.icon_no_image)
                    .error(R.drawable.icon_no_image)
                    .into(fragSetting_avatar)
            }
            // The MBN name takes priority over the plain name. If both are blank, the layout's
            // default text stays.
            if (!userMBN!!.getNameMBN().isNullOrBlank()) {
                fragSetting_name!!.text = userMBN!!.getNameMBN()
            } else if (!userMBN!!.getName().isNullOrBlank()) {
                fragSetting_name!!.text = userMBN!!.getName()
            }
            if (!userMBN!!.getNickName().isNullOrBlank()) {
                // The nickname gets a leading @, so abc appears as @abc. A blank nickname, like a
                // blank phone or email, hides its row instead of showing empty text.
                nickname!!.text = "@${userMBN?.getNickName()}"
            } else nickname!!.visibility = View.GONE
            if (!userMBN!!.getPhone().isNullOrBlank()) {
                fragSetting_phone!!.text = userMBN!!.getPhone()
            } else fragSetting_phone!!.visibility = View.GONE
            if (!userMBN!!.getEmail().isNullOrBlank()) {
                fragSetting_email!!.text = userMBN!!.getEmail()
            } else fragSetting_email!!.visibility = View.GONE
            // Logout runs only after the user confirms. The dialog is cancelable, so cancelling or
            // tapping outside just dismisses it.
            fragSetting_logoutContainer.setOnClickListener {
                val builder = AlertDialog.Builder(view.context)
                builder.setMessage(R.string.confirm_logout)
                builder.setCancelable(true)
                builder.setPositiveButton(R.string.ok
                ) { dialog, _ ->
                    dialog.dismiss()
                    logout()
                }
                builder.setNegativeButton(R.string.cancel
                ) { dialog, _ -> dialog.dismiss() }
                builder.show()
            }
            fragSetting_bookmarkContainer.setOnClickListener {
                // Without a connection, both chat entries show a notice instead of opening a chat.
                if (haveConnection(view.context))
                    MyUtils.chatWithUser(view.context, userMBN, false)
                else
                    MyUtils.showThongBao(view.context)
            }
            fragSetting_chatWithSupport.setOnClickListener {
                if (haveConnection(view.context))
                    // Uses the support room from initRoom when it is present. Before that room
                    // arrives, the generic support chat opens instead.
                    if (roomChat != null)
                        MyUtils.chatWithRoom(view.context, roomChat, false)
                    else
                        MyUtils.chatWithSupport(view.context)
                else
                    MyUtils.showThongBao(view.context)
            }
            MyApplication.dynamicLink.controlOpenSupport()
            fragSetting_userInfoContainer.setOnClickListener {
                startActivity(Intent(view.context, MH10_EditProfileActivity::class.java))
            }
            linearChangePassword.setOnClickListener {
                startActivity(Intent(view.context, MH11_ChangePasswordActivity::class.java))
            }

            // bong bóng chat
            linearChatHead.setOnClickListener {
                // Tapping the row toggles the switch, which goes through the same listener as
                // touching the switch itself.
                switch1.performClick()
            }
            // The stored flag is restored before the listener is attached, so this assignment
            // neither requests permission nor writes to db.
            switch1.isChecked = db!!.getBoolean("IS_ALLOW_CHAT_BUBBLE", false)
            switch1.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    // Without overlay permission, the flag is not saved yet. The system settings
                    // screen opens, and onActivityResult later stores the permission the user left
                    // in place and sets the switch to match.
                    if (!MyUtils.isCanOverlay(context)) {
                        this@SettingNavFrag.startActivityForResult(
                            Intent(
                                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                Uri.parse("package:" + context.packageName)
                            ), REQUEST_CODE_OVERLAY
                        )
                    } else {
                        db!!.putBoolean("IS_ALLOW_CHAT_BUBBLE", isChecked)
                    }
                } else {
                        // Turning the switch off saves false and immediately stops any running
                        // bubble service.
                        db!!.putBoolean("IS_ALLOW_CHAT_BUBBLE", isChecked)
                        closeWidget()
                }
            }

            // change language
            val db1 = TinyDB(context)
            // A missing value defaults to vi. Any other stored value counts as English, so
            // defaultSelected maps vi to menu index 0 and everything else to 1.
            var languageSelected = db1.getString("SELECTED_LANGUAGE", "vi")
            var defaultSelected = 0
            if (languageSelected == "vi") {
                txtLanguage.text = getText(R.string.vietnamese)
                defaultSelected = 0
            } else {
                txtLanguage.text = getText(R.string.english)
                defaultSelected = 1
            }
            fragSetting_language.setOnClickListener {
                val builder = BottomSheet.Builder(view.context)
                builder.setTitle(getString(R.string.change_language))
                var itemSelect = defaultSelected
                // Choosing index 2, or the index already selected, only closes the sheet. Choosing
                // 0 or 1 when it differs stores vi or en and updates defaultSelected, so reopening
                // the sheet starts from the new choice, then asks for a restart.
                builder.setMenu(R.menu.menu_action_change_language) { c, item ->
                    itemSelect = item
                    if (itemSelect != defaultSelected && itemSelect != 2) {
                        defaultSelected = itemSelect
                        when (itemSelect) {
                            0 -> {
                                languageSelected = "vi"
                                db1.putString("SELECTED_LANGUAGE", languageSelected)
                            }
                            1 -> {
                                languageSelected = "en"
                                db1.putString("SELECTED_LANGUAGE", languageSelected)
                            }
                        }
                        builder.dismiss()
                        val dialog = MaterialAlertDialogBuilder(view.context)
                        dialog.setTitle(R.string.restart_app)
                        dialog.setMessage(R.string.restart_app_desc)
                        // The restart dialog cannot be cancelled, so OK is the only way out. OK
                        // broadcasts MainActivity.ACTION_RESTART_APP from the dialog's context.
                        dialog.setCancelable(false)
                        dialog.setPositiveButton(R.string.ok) { c, _ ->
                            c.dismiss()
                            dialog.context?.sendBroadcast(Intent(MainActivity.ACTION_RESTART_APP))
                        }
                        dialog.show()
                    } else {
                        builder.dismiss()
                    }
                }
                builder.show()
            }

            // Runs after all listeners are attached: a bubble service still running from before is
            // stopped, the support room is loaded from the cache or the socket, and the saved user
            // name and password are sent to the server to detect a changed password.
            closeWidget()
            initRoom()
            loginCheckChangePassworded(
                db1.getString(UserMBN.USER_NAME),
                db1.getString(UserMBN.USER_PASSWORD)
            )
        }
    }

    /**
     * Stops BubbleHoverMenuService only when MyUtils reports it as running. A null context skips
     * the stop call.
     */
    private fun closeWidget() {
        if (MyUtils.isServiceRunning(
                BubbleHoverMenuService::class.java,
                context
            )
        ) {
            val intent = Intent(context, BubbleHoverMenuService::class.java)
            context?.stopService(intent)
        }
    }

    /**
     * Clears local state in this order: account provider entries, the bubble service through a
     * StopService event, and all sticky EventBus events and caches. It then clears the whole
     * TinyDB store (including ROOM_SUPPORT_CACHE and USER_MODEL_PLAN) and broadcasts
     * RecentChat_Fragment.ACTION_LOGOUT. Finally it wipes every Realm object and the DbUtils
     * store, and lets MyApplication drop the OneSignal id and close the socket.
     */
    private fun logout() {
        ProviderUtils.deleteAllAccountProvider(context?.contentResolver)
        EventBus.getDefault().post(StopService(true))
        EventBus.getDefault().removeAllStickyEvents()
        EventBus.clearCaches()
        db?.clear()
        val intent = Intent(RecentChat_Fragment.ACTION_LOGOUT)
        context?.sendBroadcast(intent)
        // use closes the Realm instance after the transaction, even if deleteAll throws.
        Realm.getDefaultInstance().use { it.executeTransaction { realm -> realm.deleteAll() } }
        DbUtils.clearDb()

        // remove one signal user id khi đăng xuất
        MyApplication.removeOneSignalUserIdAndCloseSocketWhenLogout(activity)
    }

    /**
     * Called by the receiver on ACTION_REFRESH_USER_INFO to refill the avatar, name, phone and
     * email from MyApplication.user. Views are looked up through requireView, so it must run while
     * the view exists. Unlike the first fill, it leaves the nickname untouched and sizes the
     * avatar from the photo_profile dimension, with half that size as the corner radius.
     */
    fun setUserInfo() {
        userMBN = MyApplication.user
        if (userMBN != null) {
            val size = resources.getDimensionPixelSize(R.dimen.photo_profile)
            Glide.with(MyApplication.appContext)
                .load(userMBN!!.getAvatar())
                .override(size, size)
                .centerCrop()
                .transform(RoundedCorners(size / 2))
                .placeholder(R.drawable.icon_no_image)
                .error(R.drawable.icon_no_image)
                .into(requireView().findViewById<ImageZoom>(R.id.fragSetting_avatar))
            if (!userMBN!!.getNameMBN().isNullOrBlank()) {
                requireView().findViewById<AppCompatTextView>(R.id.fragSetting_name).text =
                    userMBN!!.getNameMBN()
            } else if (!userMBN!!.getName().isNullOrBlank()) {
                requireView().findViewById<AppCompatTextView>(R.id.fragSetting_name).text =
                    userMBN!!.getName()
            }
            if (!userMBN!!.getPhone().isNullOrBlank()) {
                requireView().findViewById<AppCompatTextView>(R.id.fragSetting_phone).text =
                    userMBN!!.getPhone()
            } else requireView().findViewById<AppCompatTextView>(R.id.fragSetting_phone)
                .visibility = View.GONE
            if (!userMBN!!.getEmail().isNullOrBlank()) {
                requireView().findViewById<AppCompatTextView>(R.id.fragSetting_email).text =
                    userMBN!!.getEmail()
            } else requireView().findViewById<AppCompatTextView>(R.id.fragSetting_email)
                .visibility = View.GONE
        }
    }

    /**
     * Draws the string in white at 14 sp, centered on a 100 x 100 bitmap filled with a random dark
     * color, where each RGB channel is drawn from 0 to 127. Bounds are measured over the first
     * character only, so the string needs at least one character. The baseline is 50 -
     * rect.exactCenterY() - descent / 4. A glyph whose bounds run from -20 to 0 gives exactCenterY
     * -10, so the baseline is 60 minus a quarter of the descent, which centers the glyph near y
     * 50.
     */
    fun String.toTextBitmap(): Bitmap {
        val w = 100
        val h = 100
        val imgColor = lazy {
            val rnd = Random()
            Color.rgb(rnd.nextInt(128), rnd.nextInt(128), rnd.nextInt(128))
        }
        val rect = Rect()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, 14f,
            resources.displayMetrics
        )
        val img = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(img)
        paint.getTextBounds(this, 0, 1, rect)
        canvas.drawColor(imgColor.value)
        canvas.drawText(
            this, (w / 2).toFloat(), (h / 2 - rect.exactCenterY() - paint.descent() / 4),
            paint
        )
        return img
    }

    /**
     * Prefers the room cached under ROOM_SUPPORT_CACHE. Only on a cache miss does it ask the
     * socket. The socket's answer fills roomChat and the cache asynchronously, so roomChat can
     * still be null when the support entry is tapped.
     */
    fun initRoom() {
        val cached = db!!.getObject(
                "ROOM_SUPPORT_CACHE",
                RoomChat::class.java
            )
        if (cached != null) {
            roomChat = cached
        } else initRoomChatWithSupport()
    }

    /**
     * Lấy về 1 phòng chat để support cho user.
     */
    private fun initRoomChatWithSupport() {
        // When the socket is not valid, nothing is requested and nothing is retried here. The next
        // view creation calls initRoom again.
        if (isValidSocket()) {
            val data = JSONObject()
            try {
                data.put("supportGroupId", 1)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // data is empty only if put threw, and in that case no request is emitted.
            if (data.length() > 0) {
                // The ack's arguments are spread into parseRoom. A null result leaves the cache
                // untouched, so the next initRoom asks the socket again.
                getSocket()?.emit("getSupportRoom", data, Ack {
                    roomChat = RoomChat.parseRoom(context, *it)
                    if (roomChat != null) db!!.putObject("ROOM_SUPPORT_CACHE", roomChat)
                })
            }
        }
    }

    /**
     * Called once per view creation, and matched by the unregister call in onDestroyView.
     */
    fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_REFRESH_USER_INFO)
        requireContext().registerReceiver(receiver, intentFilter)
    }

    /**
     * Only ACTION_REFRESH_USER_INFO is in the filter, and any other action is ignored.
     */
    private val receiver = Receiver { _, intent ->
        when (intent.action) {
            ACTION_REFRESH_USER_INFO -> {
                setUserInfo()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireContext().unregisterReceiver(receiver)
    }

    /**
     * Every request code is handled the same way. Rather than reading resultCode, it checks
     * whether overlay permission is now granted, and both the switch and the stored flag are set
     * from that. Changing the switch here also runs its listener, which turns the bubble service
     * off when permission is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val isOverlay = MyUtils.isCanOverlay(context)
        requireView().findViewById<Switch>(R.id.switch1)?.isChecked = isOverlay
        db!!.putBoolean("IS_ALLOW_CHAT_BUBBLE", isOverlay)
    }

    override fun onResume() {
        super.onResume()
        // If overlay permission was revoked in system settings while the bubble was enabled, the
        // switch and flag turn off on return. The switch change also stops the bubble service
        // through the listener.
        if (db!!.getBoolean("IS_ALLOW_CHAT_BUBBLE", false)) {
            val isOverlay = MyUtils.isCanOverlay(context)
            if (!isOverlay) {
                requireView().findViewById<Switch>(R.id.switch1)?.isChecked = false
                db!!.putBoolean("IS_ALLOW_CHAT_BUBBLE", false)
            }
        }
        checkWorkadmin()
    }

    /**
     * Runs only while the activity is alive and online, and failures are ignored. A parsed
     * response with error code 100 logs the user out. Any other code, or a null body, leaves the
     * session unchanged.
     */
    private fun loginCheckChangePassworded(userName: String, password: String) {
        if (activity != null && !requireActivity().isFinishing)
            if (MyUtils.checkInternetConnection(context)) {
                MyApplication.apiManager.loginViaMXTV1(userName, password, object :
                    Callback<JsonObject> {
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        val data = response.body()
                        if (data != null) {
                            val result =
                                Parser.parseJson(data.toString(), UserMBN::class.java, false)
                            if (result != null && result.getErrorCode() != 0) {
                                if (result.getErrorCode() == 100) {
                                    logout()
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    }
                })
            }
    }

    /**
     * Hides the work admin row first; only setWorkAdmin can show it again. The user model comes
     * from memory first, then the USER_MODEL_PLAN cache, then the network when an access token
     * exists.
     */
    private fun checkWorkadmin() {
        if (linearWorkAdmin != null) {
            linearWorkAdmin?.visibility = View.GONE
            if (userModel == null) {
                val cached = db!!.getObject("USER_MODEL_PLAN", UserModel::class.java)
                if (cached != null)
                    userModel = cached as UserModel
            }
            if (userModel != null)
                setWorkAdmin(userModel!!)
            else
                if (userMBN != null && userMBN?.getMxtAccessToken() != null)
                getUserInfo(userMBN?.getMxtAccessToken()!!)
        }
    }

    /**
     * Posts to API_URL_MYXTEAM with the token as a bearer header. On error code 0, the model is
     * cached under USER_MODEL_PLAN and the row is updated. The userModel field is not assigned
     * here, so the next checkWorkadmin reads the model back from the cache. Otherwise, a non-empty
     * server message is shown. Parse exceptions are logged and network errors are ignored.
     */
    fun getUserInfo(authorization: String) {
        val url = getString(R.string.API_URL_MYXTEAM)
        AndroidNetworking.post(url)
            .addHeaders("Authorization", "bearer $authorization")
            .setPriority(Priority.MEDIUM)
            .build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    val myString = response.toString()
                    try {
                        if (myString.isNotEmpty()) {
                            val final = Parser.parseJsonMyXteam(
                                response,
                                UserModel::class.java,
                                false
                            )
                            if (final.getErrorCode() == 0) {
                                val user = final.getData() as UserModel
                                // Save user to db
                                db?.putObject("USER_MODEL_PLAN", user)
                                setWorkAdmin(user)
                            } else {
                                val message = final.getErrorMessage()
                                if (!TextUtils.isEmpty(message)) {
                                    MyUtils.showAlertDialog(context, message)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(error: ANError) {
                }
            })
    }

    /**
     * Shows the row only when the user has a plan, its current plan id is not 1, and the access
     * token is non-empty. Clicking the row opens the console login page with that token in the
     * path.
     */
    private fun setWorkAdmin(user: UserModel) {
        if (user.getUserPlan() != null) {
            if (user.getUserPlan()?.getCurrentPlanId() != 1) {
                if (!TextUtils.isEmpty(userMBN?.getMxtAccessToken())) {
                    linearWorkAdmin?.visibility = View.VISIBLE
                    linearWorkAdmin?.setOnClickListener {
                        if (userMBN != null)
                            MyUtils.openWebPage(
                                "https://console.teamhub.example/loginbytoken/${userMBN?.getMxtAccessToken()}?type=wc",
                                context
                            )
                    }
                }
            }
        }
    }

    companion object {
        const val fragName = "SETTING_NAV_FRAG_NAME"
        const val fragTag = "SETTING_NAV_FRAG_TAG"
        const val fragId = 0
        const val REQUEST_APP_PW = 0
        /**
         * Broadcast action that makes this fragment reload the profile views through setUserInfo.
         */
        const val ACTION_REFRESH_USER_INFO = "ACTION_REFRESH_USER_INFO"
    }

    /**
     * Plan data for the work admin row. checkWorkadmin fills it from the USER_MODEL_PLAN cache
     * when it is null.
     */
    var userModel: UserModel? = null
    /**
     * Request code passed with the overlay permission screen; onActivityResult does not check it.
     */
    val REQUEST_CODE_OVERLAY = 10101
}
