/*
 * Plain holder wrapping an inflated row, whose views are looked up by id in configure.
 */
package com.garrato.acv.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ViewHolder internal constructor(view: View) :
    RecyclerView.ViewHolder(view)
