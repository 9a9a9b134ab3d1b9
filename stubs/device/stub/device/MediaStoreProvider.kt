// Stands in for a phone's media store (Android's "media" content provider): a gallery of a few sample pictures and a
// video written into the device's shared storage, answering MediaStore queries (SQL selection, sort order and
// "n offset m" limit, as a gallery page asks) from an SQLite table and opening each item's file by its content URI; an app's
// insert (a picture saved to the album) adds an item in the shared storage's Pictures folder (or the RELATIVE_PATH given).
package stub.device

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException

class MediaStoreProvider : ContentProvider() {
    private val db: SQLiteDatabase by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT, media_type INTEGER, width INTEGER," +
                " height INTEGER, duration INTEGER, _size INTEGER, bucket_id INTEGER, bucket_display_name TEXT, _display_name TEXT," +
                " date_added INTEGER, date_modified INTEGER, orientation INTEGER)")
        }
    }

    /** The shared storage that holds the gallery. */
    private lateinit var storage: File

    override fun onCreate() = true

    /** Puts three pictures (PNG, drawn here) and a short video (a stand-in file: nothing here decodes video) into dir. */
    fun fill(dir: File) {
        dir.mkdirs()
        storage = dir.parentFile!!.parentFile!!
        val now = System.currentTimeMillis() / 1000
        for ((i, color) in intArrayOf(Color.rgb(230, 120, 40), Color.rgb(40, 150, 90), Color.rgb(50, 100, 200)).withIndex()) {
            val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawColor(color)
                drawCircle(320f, 240f, 60f + 40f * i, Paint().apply { setColor(Color.WHITE) })
            }
            val file = File(dir, "IMG_2024010${i + 1}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // like a photo of an ID card: the name and ID number as PNG text entries, which the server's OCR stand-in reads
            val png = file.readBytes()
            val out = java.io.ByteArrayOutputStream()
            out.write(png, 0, 33)   // the signature and the header chunk
            for ((k, v) in listOf("name" to "ZhangSan", "num" to "110101199001011234")) {
                val data = "tEXt$k\u0000$v".toByteArray(Charsets.ISO_8859_1)
                val crc = java.util.zip.CRC32().apply { update(data) }.value
                out.write(java.nio.ByteBuffer.allocate(4).putInt(data.size - 4).array())
                out.write(data)
                out.write(java.nio.ByteBuffer.allocate(4).putInt(crc.toInt()).array())
            }
            out.write(png, 33, png.size - 33)
            file.writeBytes(out.toByteArray())
            add(file, "image/png", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, 640, 480, 0, now - 60 * (3 - i))
        }
        val video = File(dir, "VID_20240104.mp4")
        video.writeBytes(ByteArray(64 * 1024) { it.toByte() })
        add(video, "video/mp4", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO, 640, 480, 5000, now)
    }

    private fun add(file: File, mime: String, type: Int, width: Int, height: Int, duration: Long, date: Long) =
        db.insert("files", null, ContentValues().apply {
            put("_data", file.path); put("mime_type", mime); put("media_type", type); put("width", width); put("height", height)
            put("duration", duration); put("_size", file.length()); put("bucket_id", file.parent.hashCode())
            put("bucket_display_name", file.parentFile!!.name); put("_display_name", file.name)
            put("date_added", date); put("date_modified", date); put("orientation", 0)
        })

    /** The rows the URI names (one item, or images/video only), narrowed by the query's own SQL; other tables (the
     *  thumbnails an image loader looks for first) are empty. */
    override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancel: CancellationSignal?): Cursor {
        if (uri.pathSegments.getOrNull(1) != "file" && uri.pathSegments.getOrNull(2) != "media") return MatrixCursor(projection ?: arrayOf())
        val where = mutableListOf<String>()
        val args = mutableListOf<String>()
        if (uri.lastPathSegment?.all(Char::isDigit) == true) { where += "_id = ?"; args += uri.lastPathSegment!! }
        when (uri.pathSegments.getOrNull(1)) {
            "images" -> where += "media_type = ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE}"
            "video" -> where += "media_type = ${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO}"
            "audio" -> where += "media_type = ${MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO}"
        }
        queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION)?.let { where += "($it)" }
        queryArgs?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)?.let { args += it }
        val sql = StringBuilder("SELECT ").append(projection?.joinToString() ?: "*").append(" FROM files")
        if (where.isNotEmpty()) sql.append(" WHERE ").append(where.joinToString(" AND "))
        queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER)?.let { sql.append(" ORDER BY ").append(it) }
        queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT)?.let { sql.append(" LIMIT ").append(it) }
        return db.rawQuery(sql.toString(), args.toTypedArray())
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
        query(uri, projection, ContentResolver.createSqlQueryBundle(selection, selectionArgs, sortOrder), null)

    /** A column of the item the URI ends with (content://media/external/images/media/<id>), or null. */
    private fun column(uri: Uri, name: String): String? = uri.lastPathSegment?.toLongOrNull()?.let { id ->
        db.rawQuery("SELECT $name FROM files WHERE _id = ?", arrayOf(id.toString())).use { if (it.moveToFirst()) it.getString(0) else null }
    }

    /** The item's file, read-only, or for writing ("w"): when that closes, the item gets the written file's size and a
     *  picture's dimensions, as the media scanner would. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = File(column(uri, "_data") ?: throw FileNotFoundException(uri.toString()))
        if (!mode.contains('w')) return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode), Handler(Looper.getMainLooper())) {
            val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(file.path, it) }
            db.execSQL("UPDATE files SET _size = ?, width = ?, height = ? WHERE _id = ?",
                arrayOf(file.length(), size.outWidth.coerceAtLeast(0), size.outHeight.coerceAtLeast(0), uri.lastPathSegment))
        }
    }

    override fun getType(uri: Uri) = column(uri, "mime_type")

    /** A new image or video (by the URI) named by the values' DISPLAY_NAME, in their RELATIVE_PATH, and its content URI. */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val type = when (uri.pathSegments.getOrNull(1)) {
            "images" -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            "video" -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            else -> return null
        }
        val dir = File(storage, values?.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        val file = File(dir, values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: "${System.currentTimeMillis()}")
        file.createNewFile()
        val id = add(file, values?.getAsString(MediaStore.MediaColumns.MIME_TYPE) ?: "", type, 0, 0, 0, System.currentTimeMillis() / 1000)
        return ContentUris.withAppendedId(uri, id)
    }
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
