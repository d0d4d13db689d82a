// Stand-in for Firebase Storage: keeps uploaded bytes per path in process; download URLs point at a cache-dir copy.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import java.io.File

class FirebaseStorage private constructor() {
    internal val files = HashMap<String, ByteArray>()

    val reference get() = StorageReference(this, "")

    companion object {
        @JvmStatic
        fun getInstance() = Firebase.instance(FirebaseStorage::class.java) { FirebaseStorage() }
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, private val path: String) {
    /** Slashes between and inside the parts collapse, as in Storage paths. */
    fun child(pathString: String) =
        StorageReference(storage, "$path/$pathString".split('/').filter { it.isNotEmpty() }.joinToString("/"))

    /** Reads the bytes at once through the app's ContentResolver and keeps them at this path. */
    fun putFile(uri: Uri): UploadTask {
        val bytes = try {
            Firebase.app()!!.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        } catch (e: Exception) {
            return UploadTask(null, e)
        }
        synchronized(storage.files) { storage.files[path] = bytes }
        return UploadTask(UploadTask.TaskSnapshot(), null)
    }

    /** Fails when nothing is stored here; else a file Uri whose name changes with the content. */
    val downloadUrl: Task<Uri>
        get() {
            val bytes = synchronized(storage.files) { storage.files[path] }
                ?: return Task(null, Exception("Object does not exist at location: $path"))
            val file = File(Firebase.app()!!.cacheDir, "firebase-storage/$path-${bytes.contentHashCode()}")
            file.parentFile!!.mkdirs()
            file.writeBytes(bytes)
            return Task(Uri.fromFile(file))
        }
}

fun interface OnProgressListener<T> { fun onProgress(snapshot: T) }

class UploadTask internal constructor(private val snapshot: TaskSnapshot?, error: Exception?) : Task<UploadTask.TaskSnapshot>(snapshot, error) {
    class TaskSnapshot internal constructor()

    override fun addOnSuccessListener(listener: OnSuccessListener<TaskSnapshot>): UploadTask = apply { super.addOnSuccessListener(listener) }

    override fun addOnFailureListener(listener: OnFailureListener): UploadTask = apply { super.addOnFailureListener(listener) }

    /** Reports the finished transfer once, before success listeners; not at all for a failed upload. */
    fun addOnProgressListener(listener: OnProgressListener<TaskSnapshot>): UploadTask = apply { later(true) { snapshot?.let(listener::onProgress) } }
}
