// Stand-in for Firebase core (ktx): the Firebase entry object; keeps one instance of each service per running Application.
package com.google.firebase.ktx

import android.app.Application
import java.util.WeakHashMap

object Firebase {
    private val perApp = WeakHashMap<Application, HashMap<Class<*>, Any>>()

    internal fun app(): Application? =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?

    @Synchronized
    internal fun <T : Any> instance(type: Class<T>, make: () -> T): T {
        return type.cast(perApp.getOrPut(app()!!) { HashMap() }.getOrPut(type, make))
    }
}
