/*
 * Adapts each value coming from a flow before passing it to the wrapped collector, with the
 * integer chosen at construction picking one conversion. Each emit call casts the incoming value
 * to the type its kind expects, converts it, and emits the result, so a value of the wrong type
 * fails with a ClassCastException. The conversions unwrap store read results, read preference
 * entries with fallback defaults, parse a stored enum name, and wrap paged flows with a per-item
 * mapper.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences
import base.Holder
import kotlinx.coroutines.flow.FlowCollector
import com.welvetia.snapapp.domain.model.UserPlan as Mode
import paging.PageData
import paging.TransformFlow
import prefs.CounterPrefs
import prefs.FlagPrefs
import prefs.ModePrefs
import videos.PageEntryMapper
import videos.PageItemMapper

/**
 * Forwards values to [upstream], converting each one the way selected by [kind].
 */
class MappingFlowCollector(val upstream: FlowCollector<Any?>, val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Only Data reaches the collector; Failure and Final rethrow their stored exception,
            // and Uninitialized raises IllegalStateException through error.
            0 -> when (val result = value as ReadResult<*>) {
                is Failure -> throw result.throwable

                is Final -> throw result.cause

                is Data -> upstream.emit(result.value)

                is Uninitialized -> error(
                    "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
            }

            1 -> {
                val payload = (value as Holder).value
                // Null payloads are dropped, so the collector only ever sees non-null holder
                // contents.
                if (payload != null) {
                    upstream.emit(payload)
                }
            }

            2 -> {
                val count = (value as Preferences)[CounterPrefs.countKey]
                // A missing counter key yields 0, so an empty Preferences emits 0.
                upstream.emit(count ?: 0)
            }

            3 -> {
                val flag = (value as Preferences)[FlagPrefs.defaultOffKey]
                upstream.emit(flag ?: false)
            }

            4 -> {
                val flag = (value as Preferences)[FlagPrefs.defaultOnKey]
                upstream.emit(flag ?: true)
            }

            5 -> {
                val flag = (value as Preferences)[FlagPrefs.secondDefaultOnKey]
                upstream.emit(flag ?: true)
            }

            6 -> {
                val name = (value as Preferences)[ModePrefs.modeKey]
                // An absent key falls back to ModePrefs.defaultMode, while a stored name that
                // matches no constant makes valueOf throw IllegalArgumentException.
                upstream.emit(if (name != null) Mode.valueOf(name) else ModePrefs.defaultMode)
            }

            7 -> {
                val data = value as PageData
                // Only the flow is wrapped in a TransformFlow with the item mapper; the handle is
                // passed through unchanged.
                upstream.emit(PageData(TransformFlow(data.flow, PageItemMapper(null), 0), data.handle))
            }

            8 -> {
                val data = value as PageData
                upstream.emit(PageData(TransformFlow(data.flow, PageEntryMapper(null), 0), data.handle))
            }

            // This branch only casts, so null still reaches the collector, unlike the default
            // branch.
            9 -> upstream.emit(value as Mode?)

            else -> {
                // Any other kind forwards non-null values unchanged and drops null.
                if (value != null) {
                    upstream.emit(value)
                }
            }
        }
    }
}
