package com.belvilor.core.retrofit.myxteam;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.regex.Pattern;

public class DateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //this is the format of Date according to microsoft: \/(Date(ticks)timezone_offet)\/
        //we have to skip the timezone part while processing the date
        Pattern pattern = Pattern.compile("\\/(Date\\((-?\\d+)([+-].*)?\\))\\/");
        String dataString = json.getAsJsonPrimitive().getAsString();
        String result = pattern.matcher(dataString).replaceAll("$2");
        return new Date(new Long(result));
    }
}
