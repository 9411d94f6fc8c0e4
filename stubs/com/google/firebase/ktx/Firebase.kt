// Stand-in for Firebase's Kotlin entry object (com.google.firebase.ktx), which no registry serves
// here; the other stand-ins hang their extensions on it.
package com.google.firebase.ktx

object Firebase
