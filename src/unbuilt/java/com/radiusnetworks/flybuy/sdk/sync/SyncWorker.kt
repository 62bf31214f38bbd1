package com.radiusnetworks.flybuy.sdk.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope

/**
 * A [SyncWorker] runs a sync in the background.
 *
 * @property context Context the worker was created with.
 */
internal class SyncWorker(val context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    /**
     * doWork runs the sync inside its own coroutine scope.
     *
     * @return Result descriptor.
     */
    override suspend fun doWork(): Result = coroutineScope { read(this@SyncWorker) }
}
