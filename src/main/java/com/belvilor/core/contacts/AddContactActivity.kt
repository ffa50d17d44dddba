/*
 * Lets the user enter a phone number, looks it up on the server over the socket, and adds the
 * matching account as a contact. The add button validates and E.164-formats the number, and
 * findByPhone then emits checkPhoneNumber. A found account that is not the signed-in user is
 * copied into a UserMBN and passed to addContact. On success, addContact calls whenAddContact to
 * store the contact in Realm and broadcast reloads. An unknown number instead gets an SMS invite
 * offer.
 */
package com.belvilor.core.contacts

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvilor.R
import com.belvilor.core.accountkit.PhoneUtils
import com.belvilor.core.activities.BaseActivity
import com.belvilor.core.activities.MyApplication
import com.belvilor.core.channel.UserCheckInfo
import com.belvilor.core.channel.UserInfo
import com.belvilor.core.chat.roomchat.ChatActivity
import com.belvilor.core.mbn.models.UserMBN
import com.belvilor.core.utils.MyUtils
import io.realm.Realm
import io.socket.client.Ack
import kotlinx.android.synthetic.main.activity_add_contact.*
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AddContactActivity : BaseActivity() {


    /**
     * Signed-in user read in onCreate; its phone is compared with lookup results to stop users
     * adding themselves.
     */
    private var owner : UserMBN?=null
    private var token:String=""
    private var userGuest:UserInfo?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_contact)
        owner= MyApplication.getUser()
        token= MyApplication.getTokenUser()
        setSupportActionBar(activityAddContact_toolbar)
        activityAddContact_toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        activityAddContact_toolbar.setNavigationOnClickListener {
            finish()
        }

        // Checks run in order: empty field, then validity for the chosen country, then E.164
        // formatting. Each failure shows a toast and sends nothing.
        activityAddContact_btnAdd.setOnClickListener {
            val nationalNumber=activityAddContact_ccp.fullNumberWithPlus
            val regionCode=activityAddContact_ccp.selectedCountryNameCode
            if (!TextUtils.isEmpty(activityAddContact_txt.text)){
                if (PhoneUtils.isValidNumber(nationalNumber, regionCode)){
                    val phoneNumber=PhoneUtils.getE164FormattedMobileNumber(nationalNumber, regionCode)
                    if (phoneNumber!=null)
                    {
                        findByPhone(phoneNumber)
                        MyUtils.hideKeyboard(this@AddContactActivity)
                    }else
                    {
                        MyUtils.showToast(this@AddContactActivity,R.string.please_input_phone_correct)
                    }
                }
                else{
                    MyUtils.showToast(this@AddContactActivity,R.string.please_input_phone_correct)
                }
            }else
            {
                MyUtils.showToast(this@AddContactActivity,R.string.please_input_phone)
            }
        }
        // Binds the text field to the country picker so fullNumberWithPlus reflects what the user
        // typed.
        activityAddContact_ccp.registerCarrierNumberEditText(activityAddContact_txt)
    }

    /**
     * Sends a one-entry contacts array holding the digits-only phone and an empty name, with the
     * session token. Returns early when the phone is empty or the socket is not usable.
     */
    private fun findByPhone(phone:String){
        if (TextUtils.isEmpty(phone))return
        if(!isValidSocket())return
        val contacts = JSONArray()
        val contact = JSONObject()
        try {
            if (!TextUtils.isEmpty(phone)){
                contact.put("phone",
                    MyUtils.getPhoneNumberOnly(
                        phone
                    )
                )
                contact.put("name","")
                contacts.put(contact)
            }
        } catch (e: JSONException) {
            
            e.printStackTrace()
        }
        val params = JSONObject()
        try {
            params.put("token",token)
            params.put("contacts",contacts)
        } catch (e: Exception) {
            
            e.printStackTrace()
        }
        // Handling is posted to the UI thread because it shows dialogs and toasts.
        getSocket()?.emit("checkPhoneNumber",params,Ack {
            runOnUiThread {
                try {
                    // Only the first ack argument is read for errorCode; the whole argument array
                    // goes to UserCheckInfo.parse.
                    val result = JSONObject(it[0].toString())
                    if (result.getInt("errorCode") == 0) {
                        val userCheckInfoList =
                            UserCheckInfo.parse(
                                baseContext,
                                *it
                            )
                        // Only the first entry is used because one phone was sent. An empty list
                        // leads to the SMS invite below, while a first entry with userId 0 or less
                        // shows nothing.
                        if (userCheckInfoList != null && userCheckInfoList.size > 0) {
                            val userCheckInfo = userCheckInfoList[0]
                            if (userCheckInfo != null && userCheckInfo.userId>0) {
                                // A case-insensitive match with the signed-in user's phone blocks
                                // self-adding; owner must have been set in onCreate.
                                if (userCheckInfo.phone.equals(owner!!.phone,true)){
                                    MyUtils.showAlertDialog(this@AddContactActivity,R.string.phone_of_owner)
                                }else{
                                    // Copies the lookup result into a UserMBN, the type that
                                    // addContact and ChatActivity take.
                                    val userNew = UserMBN()
                                    userNew._id=userCheckInfo.userId
                                    userNew.avatar=userCheckInfo.avatar
                                    userNew.email=userCheckInfo.email
                                    userNew.phone=userCheckInfo.phone
                                    userNew.name=userCheckInfo.name
                                    userNew.setNickName(userCheckInfo.nickName)
                                    addContact(userNew)
                                }
                            }
                        } else {
                            val builder = AlertDialog.Builder(this)
                            builder.setMessage(R.string.luva_invite_user_by_sms_alert)
                            builder.setPositiveButton(R.string.ok) { dialog, _ ->
                                dialog.dismiss()
                                MyUtils.inviteSms(
                                    this, phone,
                                    getString(R.string.luva_invite_user_by_sms_content)
                                )
                            }
                            builder.setNegativeButton(R.string.cancel) { dialog, _ ->
                                dialog.dismiss()
                            }
                            builder.create().show()

                        }
                    } else {
                        // For a non-zero errorCode, shows the server's error text if present;
                        // getString throws when the key is absent, which lands in the catch below.
                        val error = result.getString("error")
                        if (!TextUtils.isEmpty(error)) MyUtils.showAlertDialog(
                            this,
                            error
                        )
                    }


                } catch (e: Exception) {
                    
                    e.printStackTrace()
                }
            }

        })
    }

    /**
     * Sends the contact's id as a one-element array; skipped if the socket is unusable or the
     * activity is finishing.
     */
    private fun addContact(userNew:UserMBN){
        if (!isValidSocket())return
        if(isFinishing)return
        val gson = Gson()
        val list = ArrayList<Long>()
        list.add(userNew._id)
        // Gson writes, for example, [42], and JSONArray parses that back into the contacts value.
        val jsonInString = gson.toJson(list, object : TypeToken<ArrayList<Long>>() {}.type)
        val contacts = JSONArray(jsonInString)
        val params = JSONObject()
        params.put("contacts",contacts)
        getSocket()?.emit("addContact",params,Ack {
            val res = JSONObject(it[0].toString())
            val errorCode = res.getInt("errorCode")
            // Stops if the user left the screen while the request was in flight.
            if(isFinishing)return@Ack
            runOnUiThread {
                if (errorCode == 0) {
                    whenAddContact(userNew)
                    val builder = AlertDialog.Builder(this@AddContactActivity)
                    builder.setMessage(R.string.invite_user_chat)
                    builder.setPositiveButton(R.string.chat) { dialog, _ ->
                        if (MyUtils.checkInternetConnection(builder.context)){
                            val intent=Intent(builder.context,ChatActivity::class.java)
                            // The new contact goes to ChatActivity under the USER_MODEL extra, and
                            // then this screen closes.
                            intent.putExtra("USER_MODEL", userNew)
                            startActivity(intent)
                            dialog.dismiss()
                            finish()
                        }else{
                            MyUtils.showThongBao(builder.context)
                        }
                    }
                    builder.setNegativeButton(R.string.close) { dialog, _ -> dialog.dismiss() }
                    // Rechecked because the activity may finish between the ack and this posted
                    // block.
                    if (isFinishing)return@runOnUiThread
                    builder.create().show()
                } else {
                    val error = res.getString("error")
                    if (!TextUtils.isEmpty(error)) run {
                        MyUtils.showAlertDialog(
                            this@AddContactActivity,
                            error
                        )
                    }
                }
            }


        })
    }

    /**
     * Builds a UserInfo from the account, marks it as an in-app contact, sets its phone and syncs
     * it into Realm in one transaction, then broadcasts two contact-load actions.
     */
    private fun whenAddContact(userNew: UserMBN) {
        userGuest = UserInfo.createUserInfo(userNew)
        if (userGuest!=null) {
            // use closes the Realm instance after the transaction, even if it throws.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    userGuest!!.inChatContact=true
                    PhoneUtils.setPhoneForUser(userGuest)
                    MyUtils.syncOneContact(realm, userGuest)
                }
            }
            sendBroadcast(Intent("ACTION_LOAD_CONTACT_HAVE_MBN_ACCOUNT"))
            sendBroadcast(Intent("ACTION_LOAD_CONTACT_ONLINE"))
        }
    }
}
