// Stand-in for the phone-verification sign-in service (can't be had here): asks the stand-in
// server (stubs/server) to text a code to a phone, then trades the code the user typed for an
// authorization code that the server's /loginByFirebase resolves to the phone.
package phoneauth

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class PhoneAuthClient(private val baseUrl: String) {
    private val client = OkHttpClient()
    private val mainThread = Handler(Looper.getMainLooper())

    /** onSent gets the verification id that verifyCode needs. */
    fun sendCode(phone: String, onSent: (String) -> Unit, onError: (String) -> Unit) =
        post("phoneAuth/sendCode", FormBody.Builder().add("phone", phone).build(), onError) {
            onSent(it.getJSONObject("data").getString("verificationId"))
        }

    /** onVerified gets the authorization code. */
    fun verifyCode(verificationId: String, code: String, onVerified: (String) -> Unit, onError: (String) -> Unit) =
        post(
            "phoneAuth/verify",
            FormBody.Builder().add("verificationId", verificationId).add("code", code).build(),
            onError
        ) { onVerified(it.getString("data")) }

    private fun post(path: String, body: FormBody, onError: (String) -> Unit, onOk: (JSONObject) -> Unit) {
        val request = Request.Builder().url(baseUrl.trimEnd('/') + "/" + path).post(body).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainThread.post { onError(e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                val json = JSONObject(response.body()!!.string())
                mainThread.post {
                    if (json.optInt("errorCode") == 0) onOk(json) else onError(json.optString("error"))
                }
            }
        })
    }
}
