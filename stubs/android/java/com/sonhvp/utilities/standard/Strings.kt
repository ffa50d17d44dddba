// Stand-in for com.sonhvp.utilities (not served by any registry): string checks.
package com.sonhvp.utilities.standard

fun String?.isBlankOrEmpty(): Boolean = this == null || this.isBlank()

fun String?.isNotBlankAndNotEmpty(): Boolean = !isBlankOrEmpty()
