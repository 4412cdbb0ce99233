package com.google.android.gms.internal.ads

import android.content.Context

/**
 * The settings local data source: the application context the settings store belongs to.
 */
class md(val c: Context)
