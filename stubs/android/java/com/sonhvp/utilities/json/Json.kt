// Stand-in for com.sonhvp.utilities (not served by any registry): a socket.io argument as a
// JSONObject (the object itself, or the JSON text it holds).
package com.sonhvp.utilities.json

import org.json.JSONObject

fun Any.toJSON(): JSONObject = this as? JSONObject ?: JSONObject(this.toString())
