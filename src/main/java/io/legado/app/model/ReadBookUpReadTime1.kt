package io.legado.app.model

import io.legado.app.data.appDb
import io.legado.app.help.config.AppConfig

internal suspend fun upReadTime1() {
    // Adds time since readStartTime, then restarts the timer so no span counts twice.
    ReadBook.readRecord.readTime = ReadBook.readRecord.readTime + System.currentTimeMillis() - ReadBook.readStartTime
    ReadBook.readStartTime = System.currentTimeMillis()
    if (AppConfig.enableReadRecord) {
        appDb.readRecordDao.insert(ReadBook.readRecord)
    }
}
