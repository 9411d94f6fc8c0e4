/*
 * Inserts the given entities inside one transaction; if anything throws, setTransactionSuccessful
 * is skipped and endTransaction rolls back every row inserted so far.
 */
package com.prinodor.allvideodownloader.downloader.db

import com.prinodor.allvideodownloader.models.VideoEntity
import java.util.concurrent.Callable

class InsertVideosCallable(
  val dao: VideoDao_Impl,
  val entities: Array<out VideoEntity>,
) : Callable<Unit> {
  override fun call() {
    val _db = dao.__db
    _db.beginTransaction()
    try {
      dao.__insertionAdapterOfVideoEntity.insert(entities)
      _db.setTransactionSuccessful()
    }
    finally {
      _db.endTransaction()
    }
  }
}
