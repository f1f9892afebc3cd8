package app.cache

import android.content.Context
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The context cache files are written in: the IO dispatcher and the app's cache folder. */
class CacheContext(val dir: File) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<CacheContext>
}

fun cacheContext(context: Context): CoroutineContext = Dispatchers.IO + CacheContext(context.cacheDir)
