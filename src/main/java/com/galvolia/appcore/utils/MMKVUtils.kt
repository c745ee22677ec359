/*
 * Keeps a few app-wide settings and the login identity in the default MMKV store behind plain
 * Kotlin properties. Each delegate reads its key once, when the object is first touched. After
 * that, assignments write the new value back. Reads then come from memory, and values survive
 * restarts through MMKV.
 */
package com.galvolia.appcore.utils

import com.tencent.mmkv.MMKV
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

object MMKVUtils {

    private const val serviceTimeExtra = "serviceTimeExtra"
    private const val agreePrivacyAgreementExtra = "agreePrivacyAgreementExtra"
    private const val firstInExtra = "firstInExtra"
    private const val userIdExtra = "userIdExtra"
    private const val userTokenExtra = "userTokenExtra"

    /**
     * 服务时间
     */
    var serviceTimeDiff  by object : ObservableProperty<Long>(MMKV.defaultMMKV().decodeLong(serviceTimeExtra,0)){
        // Unlike the other properties, this one has no equality check, so every assignment is
        // written, even when the value is unchanged.
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Long,
            newValue: Long
        ) {
            MMKV.defaultMMKV().encode(serviceTimeExtra, newValue)

        }
    }

    /**
     * 是否同意隐私协议
     */
    var agreePrivacyAgreement by object : ObservableProperty<Boolean>(MMKV.defaultMMKV().decodeBool(agreePrivacyAgreementExtra, false)) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            // Skips the write when the value did not change; for example, setting true twice
            // writes only once.
            if (oldValue == newValue) return
            MMKV.defaultMMKV().encode(agreePrivacyAgreementExtra, newValue)

        }
    }


    /**
     * 是否首次进入
     */
    var firstIn by object : ObservableProperty<Boolean>(MMKV.defaultMMKV().decodeBool(firstInExtra, false)) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (oldValue == newValue) return
            MMKV.defaultMMKV().encode(firstInExtra, newValue)
        }
    }

    /**
     * 用户id
     */
    var userId by object : ObservableProperty<String>(
        MMKV.defaultMMKV()
            .decodeString(userIdExtra, "")!!
    ) {
        // The stored default is the empty string, so the !! in the initializer never sees null;
        // exitLogin resets this value to that same empty string.
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            if (oldValue == newValue) return
            MMKV.defaultMMKV().encode(userIdExtra, newValue)
        }
    }
    /**
     * 用户token
     */
    var userToken by object : ObservableProperty<String>(
        MMKV.defaultMMKV()
            .decodeString(userTokenExtra, "")!!
    ) {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            if (oldValue == newValue) return
            MMKV.defaultMMKV().encode(userTokenExtra, newValue)
        }
    }


    /**
     * 退出登录
     */
    fun exitLogin() {
        // Assigning through the delegates clears the in-memory values and writes empty strings.
        // The key removal that follows then deletes the entries, which the next start decodes back
        // to the same empty default.
        userId = ""
        userToken = ""
        MMKV.defaultMMKV().removeValuesForKeys(arrayOf(userIdExtra, userTokenExtra))
    }

}
