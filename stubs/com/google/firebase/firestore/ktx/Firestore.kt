// Stand-in for Cloud Firestore ktx: the Firebase.firestore accessor (one in-process store per Application).
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = Firebase.instance(FirebaseFirestore::class.java) { FirebaseFirestore() }
