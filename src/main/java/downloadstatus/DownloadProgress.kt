/*
 * Turns raw byte counts into display sizes.
 */
package downloadstatus

/** How far the running download has come, in [unit]s; total is 0 while the size is unknown. */
data class DownloadProgress(val progress: Float, val total: Float, val unit: SizeUnit) {
    companion object {
        fun of(doneBytes: Long, totalBytes: Long): DownloadProgress {
            // The larger of the two values picks the unit for both. For example, 3 MB of 8 MB
            // stays under 10 MB and gives 3072 of 8192 KB, while 5 MB of 20 MB gives 5.0 of 20.0
            // MB.
            val unit = if (maxOf(doneBytes, totalBytes) < 10 * SizeUnit.MB.bytes) SizeUnit.KB else SizeUnit.MB
            return DownloadProgress(doneBytes.toFloat() / unit.bytes, totalBytes.toFloat() / unit.bytes, unit)
        }
    }
}

enum class SizeUnit(val label: String, val bytes: Long) {
    KB("KB", 1024),
    MB("MB", 1024 * 1024)
}
