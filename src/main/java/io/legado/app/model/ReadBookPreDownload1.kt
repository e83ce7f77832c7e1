package io.legado.app.model

import io.legado.app.help.config.AppConfig
import kotlinx.coroutines.delay

internal suspend fun preDownload1() {
    // Example: at chapter 10 with preDownloadNum 4, chapters 12 to 14 load, then 8 down to 5.
    for (i in ReadBook.durChapterIndex + 2..ReadBook.durChapterIndex + AppConfig.preDownloadNum) {
        delay(1000)
        ReadBook.download(i)
    }
    for (i in ReadBook.durChapterIndex - 2 downTo ReadBook.durChapterIndex - 5) {
        delay(1000)
        ReadBook.download(i)
    }
}
