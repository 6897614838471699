/*
 * Application whose AppModule is created once, on the first access of module.
 */
package com.syrimex.watchdone

import android.app.Application
import unnamed.AppModule

class WatchdoneApp : Application() {
    val module by lazy { AppModule(this) }
}
