/*
 * Empty holder class with no binding resource ids.
 */
package com.prinodor.allvideodownloader;

public class BR {
}
