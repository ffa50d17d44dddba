package com.belvilor.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date (milliseconds) as the device's local time, e.g. "09:05 17/12/2026". */
fun toDateTimeStr(date: Long): String = SimpleDateFormat("HH:mm dd/MM/yyyy", Locale.getDefault()).format(Date(date))
