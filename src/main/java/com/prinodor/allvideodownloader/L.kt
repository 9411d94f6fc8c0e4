package com.prinodor.allvideodownloader

/**
 * Empty singleton object that has no members or state.
 */
object L
