/*
 * Callback through which the poll list asks its host to pick an image for one option.
 */
package com.belvilor.core.poll

interface ItemListener {
    fun onPickImage(item: PollOption)
}
