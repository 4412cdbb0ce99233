package sources

import remote.RemoteStore

/** The remote "AppConfig" collection's source (ProviderLambda kind 9). */
class AppConfigSource(val store: RemoteStore)
