/*
 * Bundles many zero-argument providers into one callable, where the source object and the integer
 * kind together pick what invoke builds or does, and each branch casts source to the type it
 * expects. Some kinds return a value, such as a data store file, a view-model factory or store, a
 * database open helper, a paging source, a remote collection or a certificate list. Others run a
 * side effect through release and return Unit. The helpers queryAll, getCollection, certificates
 * and release switch on kind again, so each one only fits the kinds that invoke routes to it.
 */
package app.datastore

import android.database.sqlite.SQLiteOpenHelper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.paging.PagingSource
import sources.AppConfigSource
import common.AppDialog
import common.ValueRef
import connection.ConnectionPlan
import frames.FrameConnection
import java.io.File
import java.io.IOException
import java.security.cert.X509Certificate
import paging.PageLoader
import remote.RemoteCollection
import sources.AdsSource
import sources.FamilyAppsSource
import sources.VisitedPagesSource
import sqlite.DatabaseOpenHelper
import sqlite.LazyOpenHelper
import storage.DatabaseHolder
import storage.DatabaseTracker
import tasks.TaskState
import tls.PeerHandshake
import videos.SavedVideosSource
import web.WebPage

class ProviderLambda(val source: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val file = (source as LocalDataStore<*>).produceFile()
            // The absolute path string is the key that is checked and added under the lock.
            val canonicalPath = file.absolutePath

            // only one store may be active per file at a time
            synchronized(LocalDataStore.activeFilesLock) {
                // check throws IllegalStateException when the path is already registered, so a
                // second store for the same file fails before any file is returned.
                check(!LocalDataStore.activeFiles.contains(canonicalPath)) {
                    "There are multiple DataStores active for the same file: $file. You should " +
                            "either maintain your DataStore as a singleton or confirm that there " +
                            "is no two DataStore's active on the same file (by confirming that " +
                            "the scope is cancelled)."
                }

                // Registering in the same synchronized block as the check stops two threads from
                // both passing the check for one path.
                LocalDataStore.activeFiles.add(canonicalPath)
            }
            file
        }

        1 -> {
            (source as Fragment).defaultViewModelProviderFactory
        }

        2 -> {
            (source as ViewModelStoreOwner).viewModelStore
        }

        3 -> {
            val holder = source as DatabaseHolder
            DatabaseTracker(holder.host, holder.options)
        }

        4 -> {
            // Kinds 4, 5 and 13 return Unit once release has run their side effect.
            release()
        }

        5 -> {
            release()
        }

        6 -> {
            (source as WebPage).getJsInterface()
        }

        7 -> {
            val config = source as LazyOpenHelper
            val helper: SQLiteOpenHelper
            // keep the database in the no-backup directory when asked to
            if (config.name != null && config.useNoBackupDirectory) {
                // noBackupFilesDir is the app directory that the platform excludes from automatic
                // backup; config.name is known to be non-null on this path.
                val noBackupFilesDir = config.context.noBackupFilesDir
                val file = File(noBackupFilesDir, config.name)
                helper = DatabaseOpenHelper(
                    config.context,
                    file.absolutePath,
                    ValueRef(null, 8),
                    config.callback,
                    config.allowDataLossOnRecovery
                )
            } else {
                helper = DatabaseOpenHelper(
                    config.context,
                    config.name,
                    ValueRef(null, 8),
                    config.callback,
                    config.allowDataLossOnRecovery
                )
            }
            // The write-ahead logging setting is applied on both paths before the helper is
            // returned.
            helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
            helper
        }

        8 -> {
            getCollection()
        }

        9 -> {
            getCollection()
        }

        10 -> {
            getCollection()
        }

        11 -> {
            queryAll()
        }

        12 -> {
            queryAll()
        }

        13 -> {
            release()
        }

        15 -> {
            // Kind 15 hands back the source object itself.
            source
        }

        16, 18 -> {
            // Kinds 16 and 18 share this branch, and certificates tells them apart.
            certificates()
        }

        17 -> {
            (source as ConnectionPlan).delegate.resolve()
        }

        else -> {
            // Every kind without its own branch, including 14, ends up here, where release's
            // default branch treats source as a FrameConnection, so any other source type fails
            // its cast.
            release()
        }
    }

    fun queryAll(): PagingSource<Int, *> = when (kind) {
        // Kind 11 reads saved videos, and every other kind, which invoke only sends for 12, reads
        // visited pages.
        11 -> (source as SavedVideosSource).database.savedVideoDao().getAllSavedVideos()

        else -> (source as VisitedPagesSource).database.visitedPageDao()
            .getAllVisitedPages()
    }

    /**
     * Each kind names a fixed collection in its own store, and kind 10 or any unlisted kind falls
     * through to FamilyApps.
     */
    fun getCollection(): RemoteCollection = when (kind) {
        8 -> {
            (source as AdsSource).store.collection("AppAds")
        }

        9 -> {
            (source as AppConfigSource).store.collection("AppConfig")
        }

        else -> {
            (source as FamilyAppsSource).store.collection("FamilyApps")
        }
    }

    fun certificates(): List<*> = when (kind) {
        // Kind 16 returns the list as given without checking its elements, while other kinds cast
        // each handshake result to X509Certificate and fail on the first element that is not one.
        16 -> source as List<*>
        else -> ((source as PeerHandshake).getResultList() as Iterable<*>).map { cert ->
            cert as X509Certificate
        }
    }

    fun release() {
        when (kind) {
            4 -> {
                (source as TaskState).finish(null)
            }

            5 -> {
                (source as PageLoader).refreshEvents.post(Unit)
            }

            13 -> {
                (source as AppDialog).dismiss()
            }

            else -> {
                val connection = source as FrameConnection
                try {
                    connection.writer.send(2, 0, false)
                } catch (e: IOException) {
                    // A write failure is handed to connection.fail instead of propagating out of
                    // invoke.
                    connection.fail(e)
                }
            }
        }
    }
}
