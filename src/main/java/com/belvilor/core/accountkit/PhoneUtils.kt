package com.belvilor.core.accountkit

import com.belvilor.core.channel.UserInfo
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Phone numbers in one form (E.164, Vietnam by default), so that contacts compare by number.
 */
object PhoneUtils {
    private const val DEFAULT_REGION = "VN"

    /** The number in E.164 form, or null when it is not a number of the region. */
    @JvmStatic
    fun getE164FormattedMobileNumber(nationalNumber: String?, regionCode: String): String? = try {
        val util = PhoneNumberUtil.getInstance()
        util.format(util.parse(nationalNumber, regionCode), PhoneNumberUtil.PhoneNumberFormat.E164)
    } catch (e: Exception) {
        null
    }

    /** Whether the number (national, or international with a plus) is a valid number, read in the region. */
    @JvmStatic
    fun isValidNumber(number: String?, regionCode: String?): Boolean = try {
        val util = PhoneNumberUtil.getInstance()
        util.isValidNumber(util.parse(number, regionCode))
    } catch (e: Exception) {
        false
    }

    @JvmStatic
    fun setPhoneForUser(user: UserInfo?) {
        user ?: return
        getE164FormattedMobileNumber(user.phone, DEFAULT_REGION)?.let { user.phone = it }
    }

    @JvmStatic
    fun setPhoneForList(list: List<UserInfo>) = list.forEach { setPhoneForUser(it) }
}
