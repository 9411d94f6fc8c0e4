/*
 * Declares BindingAdapters as a public class with no members or behavior.
 */
package com.zendavia.jedy_core_sdk.utils

class BindingAdapters
