/*
 * Application entry point that keeps the base start-up sequence, then runs an empty
 * service-initialisation hook.
 */
package com.galvolia.jianyoutongregulatory.app

import com.galvolia.jianyoutongregulatory.base.BaseApplication

class App :BaseApplication() {

    override fun isBackground(): Boolean {
        return super.isBackground()
    }

    override fun onCreate() {
        super.onCreate()
        initService()

    }

    private fun initService() {

    }
}
