// Stand-in for Cloud Firestore: an in-process document store (documents, collections, subcollections, merge, orderBy).
@file:Suppress("UNCHECKED_CAST")

package com.google.firebase.firestore

import com.google.android.gms.tasks.Task

class FirebaseFirestore internal constructor() {
    /** Fields of every existing document, by its path ("users/<id>/<coll>/<id>"). */
    private val docs = HashMap<String, Map<String, Any?>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun write(path: String, data: Any, merge: Boolean) = synchronized(docs) {
        val fields = copy(data as Map<*, *>) as Map<String, Any?>
        val old = docs[path]
        docs[path] = if (merge && old != null) merged(old, fields) else fields
    }

    internal fun delete(path: String) = synchronized(docs) { docs.remove(path) }

    internal fun read(path: String) = synchronized(docs) { DocumentSnapshot(path.substringAfterLast('/'), docs[path]?.let { copy(it) as Map<String, Any?> }) }

    internal fun list(collectionPath: String, field: String?) = synchronized(docs) {
        docs.keys.filter { it.startsWith("$collectionPath/") && '/' !in it.substring(collectionPath.length + 1) }.map(::read)
    }.filter { field == null || it.data!!.containsKey(field) }
        .sortedWith { a, b -> (if (field == null) 0 else compare(a[field], b[field])).let { if (it != 0) it else a.id.compareTo(b.id) } }

    private fun copy(value: Any?): Any? = when (value) {
        is Int, is Long, is Short, is Byte -> (value as Number).toLong()
        is Float -> value.toDouble()
        is Map<*, *> -> value.entries.associate { (k, v) -> k as String to copy(v) }
        is List<*> -> value.map(::copy)
        else -> value
    }

    private fun merged(old: Map<String, Any?>, new: Map<String, Any?>): Map<String, Any?> = old + new.mapValues { (k, v) ->
        val o = old[k]
        if (v is Map<*, *> && o is Map<*, *>) merged(o as Map<String, Any?>, v as Map<String, Any?>) else v
    }

    /**
     * Two values of different types, or values that are not Comparable, count as equal here, so
     * only the document id orders them. Firestore instead ranks mismatched types in a fixed order
     * of value types.
     */
    private fun compare(a: Any?, b: Any?): Int = when {
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a is Comparable<*> && b != null && a.javaClass == b.javaClass -> (a as Comparable<Any>).compareTo(b)
        else -> 0
    }
}

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val path: String,
    private val field: String? = null
) {
    /**
     * This stub has only ascending order. Firestore's Query.Direction also has DESCENDING.
     */
    enum class Direction { ASCENDING }

    /** Sorts by [field]; as in Firestore, documents without that field are left out. */
    fun orderBy(field: String, direction: Direction) = Query(db, path, field)

    fun get() = Task(QuerySnapshot(db.list(path, field)))
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path) {
    fun document(documentPath: String) = DocumentReference(db, "$path/$documentPath")

    /** A reference with a fresh random 20-character id. */
    fun document() = document((1..20).map { ID_CHARS.random() }.joinToString(""))

    fun add(data: Any): Task<DocumentReference> = document().let { it.set(data); Task(it) }

    private companion object { const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" }
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, private val path: String) {
    fun collection(collectionPath: String) = CollectionReference(db, "$path/$collectionPath")

    fun set(data: Any, options: SetOptions? = null): Task<Void?> = db.write(path, data, options != null).let { Task(null) }

    fun get() = Task(db.read(path))

    /** Removes this document's fields only; its subcollections stay. */
    fun delete(): Task<Void?> = db.delete(path).let { Task(null) }
}

class SetOptions private constructor() {
    companion object { @JvmStatic fun merge() = SetOptions() }
}

class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?) {
    fun exists() = data != null

    /**
     * This stub looks up only a top-level key. Firestore's DocumentSnapshot.get also reads a
     * nested value through a dotted field path such as "a.b".
     */
    operator fun get(field: String): Any? = data?.get(field)
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) : Iterable<DocumentSnapshot> {
    val isEmpty get() = documents.isEmpty()

    fun size() = documents.size

    override fun iterator() = documents.iterator()
}
