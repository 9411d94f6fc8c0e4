/*
 * Declares an empty interface, which requires nothing of its implementers.
 */
package com.prinodor.allvideodownloader.browser.view.webrtc

interface WebRtcPermissionsView
