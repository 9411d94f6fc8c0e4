package com.zendavia.jedy_core_sdk.ui
