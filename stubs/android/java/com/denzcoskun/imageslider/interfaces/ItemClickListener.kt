// Stand-in for com.denzcoskun.imageslider (not served by any registry): slide tap callback.
package com.denzcoskun.imageslider.interfaces

interface ItemClickListener {
    fun onItemSelected(position: Int)
}
