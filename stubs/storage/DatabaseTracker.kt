// Stand-in for the unidentified library object ProviderLambda's kind 3 builds from a
// DatabaseHolder's host and options.
package storage

class DatabaseTracker(val host: Any?, val options: Any?)
