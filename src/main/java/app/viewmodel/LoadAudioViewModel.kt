/*
 * Loads music entries from the device's shared audio store off the main thread and publishes them
 * as a SongItem list through a LiveData. loadFiles launches in viewModelScope, switches to the IO
 * dispatcher, walks the query cursor in ascending id order and posts one complete list per call. A
 * failed query and a device with no music both post an empty list, so observers cannot tell them
 * apart.
 */
package app.viewmodel

import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import preset.SongItem

class LoadAudioViewModel : ViewModel() {
    /**
     * Created lazily on first access; postValue is required because lists are set from the IO
     * dispatcher, not the main thread.
     */
    val liveData by lazy { MutableLiveData<ArrayList<SongItem>>() }
    private val contentUri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

    private val projection = arrayOf(
        MediaStore.Audio.Media.TITLE,
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.ARTIST,
        MediaStore.Audio.Media.ARTIST_ID,
        MediaStore.Audio.Media.ALBUM,
        MediaStore.Audio.Media.ALBUM_ID,
        MediaStore.Audio.Media.COMPOSER,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DURATION
    )

    fun loadFiles(context: Activity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val audioList = ArrayList<SongItem>()
                val contentResolver = context.contentResolver
                val orderBy = MediaStore.Audio.Media._ID + " ASC"
                // Only rows with a nonzero IS_MUSIC flag are kept, and sorting by _ID gives a
                // stable listing order across calls.
                val selection = MediaStore.Audio.AudioColumns.IS_MUSIC + " != 0"
                val cursor: Cursor? =
                    contentResolver.query(contentUri, projection, selection, null, orderBy)
                // The null and empty branches both post the still empty list, so an observer hears
                // back in either case.
                if (cursor == null) {
                    // query failed, handle error.
                    liveData.postValue(
                        audioList
                    )
                } else if (!cursor.moveToFirst()) {
                    // no media on the device
                    cursor.close()
                    liveData.postValue(
                        audioList
                    )
                } else {
                    // A do-while loop fits because moveToFirst has already placed the cursor on
                    // the first row; a false from moveToNext ends the walk.
                    do {
                        val songItem = SongItem()
                        val displayName =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                        val title =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE))
                        songItem.fileName = displayName
                        songItem.title = title
                        //File Id
                        val id =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                        // The item's URI is the external audio collection URI followed by the row
                        // id, so id 42 gives that collection URI with /42 appended.
                        songItem.uri = Uri.withAppendedPath(contentUri, "$id").toString()
                        //File path
                        val data =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                        songItem.path = data
                        //File Size
                        val size =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))
                        //Album
                        val album =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM))
                        //Duration
                        val duration =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                        songItem.duration = duration
                        //albumImage
                        val albumId =
                            cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID))
                        val artworkUri: Uri = Uri.parse("content://media/external/audio/albumart")
                        val albumArtUri: Uri = Uri.withAppendedPath(artworkUri, "$albumId")
                        //Artist
                        val artist =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST))
                        songItem.artist = artist
                        //Composer
                        val composer =
                            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.COMPOSER))

                        val audioId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))
                        resolveArtwork(audioId, context, "external")
                        audioList += songItem
                    } while (cursor.moveToNext())
                    cursor.close()
                    // The list is posted once, after every row has been read and the cursor
                    // closed.
                    liveData.postValue(
                        audioList
                    )
                }
            }
        }
    }

    /** The album art of audio file [audioId] in MediaStore volume [volume]. */
    private fun resolveArtwork(audioId: Int, context: Activity, volume: String): Uri =
        MediaStore.Audio.Media.getContentUri(volume).buildUpon().appendPath("$audioId").appendPath("albumart").build()
}
