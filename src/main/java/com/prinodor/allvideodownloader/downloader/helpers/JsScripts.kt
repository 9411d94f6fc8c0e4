/*
 * Declares JsScripts as a class with no body.
 */
package com.prinodor.allvideodownloader.downloader.helpers

class JsScripts
