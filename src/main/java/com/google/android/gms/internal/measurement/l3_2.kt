package com.google.android.gms.internal.measurement

import remote.RemoteStore

/** The remote "AppConfig" collection's source (ProviderLambda kind 9). */
class l3_2(val d: RemoteStore)
