// Stand-in for Play services Tasks: a task that already holds its result; listeners run later on the main thread.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

fun interface OnSuccessListener<T> { fun onSuccess(result: T) }

fun interface OnFailureListener { fun onFailure(e: Exception) }

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }

open class Task<T>(private val value: T?, private val error: Exception? = null) {
    private var waiting: MutableList<Runnable>? = mutableListOf()
    private var firsts = 0

    init { Handler(Looper.getMainLooper()).post { synchronized(this) { waiting.also { waiting = null } }!!.forEach { it.run() } } }

    /** Runs [action] on the main thread once the task delivers, before the other listeners if [first]. */
    protected fun later(first: Boolean = false, action: Runnable) {
        synchronized(this) { waiting?.add(if (first) firsts++ else waiting!!.size, action) } ?: Handler(Looper.getMainLooper()).post(action)
    }

    @Suppress("UNCHECKED_CAST")
    open fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> = apply { later { if (error == null) listener.onSuccess(value as T) } }

    open fun addOnFailureListener(listener: OnFailureListener): Task<T> = apply { later { error?.let(listener::onFailure) } }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = apply { later { listener.onComplete(this) } }
}
