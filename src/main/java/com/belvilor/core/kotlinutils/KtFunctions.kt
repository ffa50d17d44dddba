/*
 * Empty class whose bare companion object can carry companion extension functions.
 */
package com.belvilor.core.kotlinutils

class KtFunctions {
    companion object
}
