/*
 * Builds a Gson JsonObject of optional filters by filling an org.json object and reparsing its
 * text. A key is added only when its value is meaningful, so the key is left out rather than sent
 * as zero or blank. Any exception is printed and yields an empty object.
 */
package com.belvilor.core.models.room.network

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sonhvp.utilities.standard.isNotBlankAndNotEmpty
import com.belvilor.core.utils.MyUtils

import org.json.JSONObject

class ParamUtils {
    companion object {
        fun getJsonParam(lastLogDate: Long, keyword: String = ""): JsonObject {
            return try {
                val jsonObject = JSONObject()
                // For example, lastLogDate 0 or negative gives {}, while 5 gives
                // {"lastLogDate":5}.
                if (lastLogDate > 0) {
                    jsonObject.put("lastLogDate", lastLogDate)
                }
                if (keyword.isNotBlankAndNotEmpty()) {
                    // The keyword is sent only after MyUtils.getUnsignedString transforms it, not
                    // as typed.
                    jsonObject.put("keyword", MyUtils.getUnsignedString(keyword))
                }
                JsonParser.parseString(jsonObject.toString()).asJsonObject
            } catch (ex: Exception) {
                ex.printStackTrace()
                JsonObject()
            }
        }
    }
}
