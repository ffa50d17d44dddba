/*
 * Pairs a room id with a list of file names.
 */
package com.belvilor.core.poll

data class PollImageSas(
    var roomId: String,
    var fileNames: ArrayList<String> = ArrayList()
)
