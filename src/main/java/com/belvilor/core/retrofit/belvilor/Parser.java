/*
 * Turns a JSON response envelope into a ReturnResult holding an error code, an error message and a
 * payload. The two parseJson overloads read the keys errorCode, error and data, and the String
 * overload first parses the text into a JSONObject. parseJsonMyXteam follows the same steps with
 * ErrorCode, ErrorMessage and Data. The payload is stored as a String, as a Boolean, or as
 * whatever Gson builds for the requested Type. Exceptions are printed and swallowed, so callers
 * get a partly filled or empty result instead of an exception.
 */
package com.belvilor.core.retrofit.belvilor;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class Parser {

    public static ReturnResult parseJson(JSONObject json, Type returnType,
                                         boolean isArray) {

        ReturnResult retVal = null;
        try {
            retVal = new ReturnResult();
            // isNull is true both for a missing key and for JSON null, so either case leaves the
            // error code unset. getInt accepts a numeric string such as "5", but "abc" throws, and
            // the catch below then skips the message and the data.
            if (!json.isNull("errorCode")) {
                retVal.setErrorCode(json.getInt("errorCode"));
            }

            if (!json.isNull("error")) {
                retVal.setErrorMessage(json.getString("error"));
            }

            // Compares Class objects by identity, so a parameterized Type such as a list type
            // never takes this branch or the Boolean one.
            if (returnType == String.class) {
                if (!json.isNull("data"))
                    retVal.setData(json.getString("data"));
            }
            // Check return is Boolean or not
            else if (returnType == Boolean.class) {
                if (!json.isNull("data")) {
                    String stringData = json.getString("data");
                    try {
                        // parseBoolean gives true only for "true" in any letter case, so "1" or
                        // "yes" yields false.
                        Boolean booleanData = Boolean.parseBoolean(stringData);
                        retVal.setData(booleanData);
                    } catch (Exception e) {
                        retVal.setData(null);
                    }
                }
            }
            // Otherwise deserialize data into the return type with Gson
            else {
                // A null returnType leaves data unset. For a nested object or array, getString
                // returns its JSON text, which Gson then parses again.
                if (!json.isNull("data")) {
                    if (returnType != null) {
                        // Both branches parse the same text with the same Type, so the Type alone
                        // decides whether an array or list or a single object is built.
                        if (isArray) {
                            String jarray = json.getString("data");
                            Gson gson = new Gson();
                            retVal.setData(gson.fromJson(jarray, returnType));
                        } else {
                            String jobj = json.getString("data");
                            Gson gson = new Gson();
                            retVal.setData(gson.fromJson(jobj, returnType));
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Processing stops at the first exception, and any fields set before it stay in the
            // returned result.
            e.printStackTrace();
        }
        return retVal;
    }

    public static ReturnResult parseJson(String result, Type type,
                                         boolean isArray) {
        ReturnResult res = null;
        try {
            res = new ReturnResult();
            JSONObject json = new JSONObject(result);
            // The result of the JSONObject overload replaces res. If the text is not valid JSON,
            // the constructor above throws and the empty ReturnResult from the line before is
            // returned.
            res = parseJson(json, type, isArray);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Same steps as parseJson, but with capitalized keys. A body that uses the lower-case keys
     * therefore produces an empty result here.
     */
    public static ReturnResult parseJsonMyXteam(JSONObject json, Type returnType,
                                                boolean isArray) {

        ReturnResult retVal = null;
        try {
            retVal = new ReturnResult();
            if (!json.isNull("ErrorCode")) {
                retVal.setErrorCode(json.getInt("ErrorCode"));
            }

            if (!json.isNull("ErrorMessage")) {
                retVal.setErrorMessage(json.getString("ErrorMessage"));
            }

            if (returnType == String.class) {
                if (!json.isNull("Data"))
                    retVal.setData(json.getString("Data"));
            }
            // Check return is Boolean or not
            else if (returnType == Boolean.class) {
                if (!json.isNull("Data")) {
                    String stringData = json.getString("Data");
                    try {
                        Boolean booleanData = Boolean.parseBoolean(stringData);
                        retVal.setData(booleanData);
                    } catch (Exception e) {
                        retVal.setData(null);
                    }
                }
            }
            // Otherwise deserialize data into the return type with Gson
            else {
                if (!json.isNull("Data")) {
                    if (returnType != null) {
                        if (isArray) {
                            String jarray = json.getString("Data");
                            Gson gson = new Gson();
                            retVal.setData(gson.fromJson(jarray, returnType));
                        } else {
                            String jobj = json.getString("Data");
                            Gson gson = new Gson();
                            retVal.setData(gson.fromJson(jobj, returnType));
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return retVal;
    }

}
