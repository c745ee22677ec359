/*
 * Small LitePal helpers that look records up by name and keep at most one stored user and one
 * stored server per name.
 */
package com.galvolia.jianyoutongregulatory.utils

import com.galvolia.jianyoutongregulatory.dao.AccountDao
import com.galvolia.jianyoutongregulatory.dao.ServiceDao
import com.galvolia.jianyoutongregulatory.dao.UserDao
import org.litepal.LitePal

/**
 * Local records in LitePal: the logged-in user (a single row), saved accounts and saved servers.
 */
object LitePalUtil {

    /** The stored user, or an empty one when none is stored. */
    val userDao: UserDao
        get() = LitePal.findFirst(UserDao::class.java) ?: UserDao()

    /** A user not read from the database replaces the stored one, so one row is kept. */
    fun saveUserDao(dao: UserDao) {
        // isSaved is false for a new object, so a fresh user clears the table first, while one
        // loaded from the database is updated in place.
        if (!dao.isSaved()) LitePal.deleteAll(UserDao::class.java)
        dao.save()
    }

    /** The saved account with this name, or one with the name only. */
    fun getAccountDao(account: String): AccountDao =
        LitePal.findAll(AccountDao::class.java).firstOrNull { it.account == account } ?: AccountDao(account)

    /**
     * Reads every server row and filters in memory; a miss returns an unsaved ServiceDao with
     * nothing set by this call.
     */
    fun getServiceDao(serviceName: String): ServiceDao =
        LitePal.findAll(ServiceDao::class.java).firstOrNull { it.serviceName == serviceName } ?: ServiceDao()

    /** A server not read from the database replaces any saved server of the same name. */
    fun saveServiceDao(dao: ServiceDao) {
        if (!dao.isSaved()) LitePal.deleteAll(ServiceDao::class.java, "serviceName = ?", dao.serviceName ?: "")
        dao.save()
    }
}
