// Stand-in for an unidentified library holder of a database host and its options, read by
// ProviderLambda's kind 3.
package storage

class DatabaseHolder(val host: Any?, val options: Any?)
