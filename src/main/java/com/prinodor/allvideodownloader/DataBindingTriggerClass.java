/*
 * Empty marker class annotated with BindingBuildInfo, with no members.
 */
package com.prinodor.allvideodownloader;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {}
