/*
 * Holds the schema upgrade steps that Room applies when it opens an older database file. Each step
 * is a Migration tied to a start and end version, and its migrate method runs raw SQL statements
 * in order. The steps are private and only the lazy migrations array exposes them, so a new step
 * must be declared and also added there.
 */
package io.legado.app.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {

    // 版本1→2：删除旧表，并为 books 添加 score 字段
    private val migration_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // Each drop uses if exists, so a database that never had one of these tables still
                // upgrades without an SQL error.
                execSQL("drop table if exists book_groups")
                execSQL("drop table if exists book_sources")
                execSQL("drop table if exists rssSources")
                execSQL("drop table if exists rssArticles")
                execSQL("drop table if exists rssStars")
                execSQL("drop table if exists searchBooks")
                execSQL("drop table if exists search_keywords")
                execSQL("drop table if exists cookies")
                execSQL("drop table if exists txtTocRules")
                execSQL("drop table if exists httpTTS")
                execSQL("drop table if exists ruleSubs")
                // SQLite needs a default to add a NOT NULL column, so every existing book row gets
                // an empty score.
                execSQL("ALTER TABLE books ADD COLUMN score TEXT NOT NULL DEFAULT ''")
            }
        }
    }

    // 版本3→4：为 chapters 添加新字段，并创建 bookdown 表
    private val migration_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.run {
                // txtUrl is nullable and has no default, so existing chapter rows read null here,
                // while the three counters below start at 0.
                execSQL("ALTER TABLE chapters ADD COLUMN `txtUrl` TEXT")
                execSQL("ALTER TABLE chapters ADD COLUMN `isReceiveCoins` INTEGER NOT NULL DEFAULT 0")
                execSQL("ALTER TABLE chapters ADD COLUMN `applaudCount` INTEGER NOT NULL DEFAULT 0")
                execSQL("ALTER TABLE chapters ADD COLUMN `tauntCount` INTEGER NOT NULL DEFAULT 0")

                // If not exists keeps this from failing when bookdown already exists, and bookId
                // is the primary key, so each book id has at most one row.
                execSQL("CREATE TABLE IF NOT EXISTS `bookdown` (" +
                        "`bookId` TEXT NOT NULL DEFAULT '', " +
                        "`bookAuthor` TEXT NOT NULL DEFAULT ''," +
                        "`userDownId` TEXT NOT NULL DEFAULT ''," +
                        "`bookName` TEXT NOT NULL DEFAULT ''," +
                        "`bookChapterNum` INTEGER NOT NULL DEFAULT 0," +
                        "`bookDownChapterNum` INTEGER NOT NULL DEFAULT 0, " +
                        " `bookCover` TEXT NOT NULL DEFAULT ''," +
                        " `bookBriefIntroduction` TEXT NOT NULL DEFAULT ''," +
                        "`bookContent` TEXT NOT NULL DEFAULT ''," +
                        "`bookSize` TEXT NOT NULL DEFAULT ''," +
                        "`bookDownState` INTEGER NOT NULL DEFAULT 0 ," +
                        "`bookIsSelected` INTEGER NOT NULL DEFAULT 0," +
                        "`bookDownSize` TEXT NOT NULL  DEFAULT ''," +
                        "`downTime` INTEGER NOT NULL  DEFAULT 0, " +
                        " PRIMARY KEY(`bookId`))")
            }
        }
    }

        private val migration_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.run {
                    // Existing chapters get deblokingType 1, unlike the chapter integer columns
                    // added in 3→4, which start at 0.
                    execSQL("ALTER TABLE chapters ADD COLUMN `deblokingType` INTEGER NOT NULL DEFAULT 1")

                }
            }
        }

    // 全部迁移，供 Room 构建数据库时使用
    val migrations: Array<Migration> by lazy {
        // Room matches these steps by their start and end versions.
        arrayOf(
            migration_1_2,
            migration_3_4,
            migration_4_5
        )
    }
}
