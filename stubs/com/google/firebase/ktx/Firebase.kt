// Stand-in for Firebase's Kotlin entry object (com.google.firebase.ktx): the served one rests on
// FirebaseApp, which needs a Firebase project's configuration that this app doesn't have; the
// other stand-ins hang their extensions on it.
package com.google.firebase.ktx

object Firebase
