package com.anthonycr.mezzanine
