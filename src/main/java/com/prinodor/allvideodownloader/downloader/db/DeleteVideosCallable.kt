/*
 * Deletes the given video entities in one database transaction, so either all of the rows go or,
 * if the adapter throws, endTransaction rolls every deletion back.
 */
package com.prinodor.allvideodownloader.downloader.db

import com.prinodor.allvideodownloader.models.VideoEntity
import java.util.concurrent.Callable

class DeleteVideosCallable(
  val dao: VideoDao_Impl,
  val entities: Array<out VideoEntity>,
) : Callable<Unit> {
  override fun call() {
    val _db = dao.__db
    _db.beginTransaction()
    try {
      dao.__deletionAdapterOfVideoEntity.handleMultiple(entities)
      _db.setTransactionSuccessful()
    }
    finally {
      _db.endTransaction()
    }
  }
}
