/*
 * Writes one entity's fields over the row with its originalUrl inside a transaction, which
 * endTransaction commits only after setTransactionSuccessful has run.
 */
package com.prinodor.allvideodownloader.downloader.db

import com.prinodor.allvideodownloader.models.VideoEntity
import java.util.concurrent.Callable

class UpdateVideoCallable(
  val dao: VideoDao_Impl,
  val entity: VideoEntity,
) : Callable<Unit> {
  override fun call() {
    val _db = dao.__db
    _db.beginTransaction()
    try {
      dao.__updateAdapterOfVideoEntity.handle(entity)
      _db.setTransactionSuccessful()
    }
    finally {
      _db.endTransaction()
    }
  }
}
