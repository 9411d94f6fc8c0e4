/*
 * Declares an empty interface, so implementers take on no methods.
 */
package com.prinodor.allvideodownloader.browser.view.find

interface FindResults
