/*
 * Short names for MappedFlow over an untyped value and over a Boolean.
 */
package app.datastore

import flows.MappedFlow

typealias MappingFlow = MappedFlow<Any?>

typealias PreferenceValueFlow = MappedFlow<Boolean>
