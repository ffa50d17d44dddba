/*
 * Room type converters that store Gson JSON values and ChatView lists as text columns and parse
 * them back.
 */
package com.belvilor.core.models.room.data_local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.belvilor.core.models.room.ChatView

class JsonTypeConverter {

    @TypeConverter
    fun jsonToString(json: JsonObject?): String {
        // Null is stored as an empty object string, so it reads back as an empty object, not null.
        return json?.toString() ?: JsonObject().toString()
    }

    @TypeConverter
    fun stringToJson(json: String): JsonObject {
        // Throws if the stored text is not a JSON object, such as an array.
        return JsonParser.parseString(json).asJsonObject
    }

    @TypeConverter
    fun elementToString(json: JsonElement?): String {
        return json?.toString() ?: JsonObject().toString()
    }

    @TypeConverter
    fun stringToElement(json: String): JsonElement {
        return Gson().fromJson(json, JsonElement::class.java)
    }

    @TypeConverter
    fun fromChatViewList(chatViews: List<ChatView?>?): String? {
        if (chatViews == null) return null
        val gson = Gson()
        // The TypeToken keeps the generic List element type, so Gson reads ChatView objects
        // instead of generic maps.
        val type = object : TypeToken<List<ChatView?>?>() {}.type
        return gson.toJson(chatViews, type)
    }

    @TypeConverter
    fun toChatViewList(chatViewsJson: String?): List<ChatView>? {
        // A null column stays null in both directions.
        if (chatViewsJson == null) return null
        val gson = Gson()
        val type = object : TypeToken<List<ChatView?>?>() {}.type
        return gson.fromJson<List<ChatView>>(chatViewsJson, type)
    }
}
