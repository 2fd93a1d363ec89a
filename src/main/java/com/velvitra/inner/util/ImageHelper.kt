/*
 * Loads, caches and uploads images and other media for an object-storage bucket through the shared
 * client in ApiPath. Remote paths are mirrored under cacheDir. The get*Uri methods first create
 * each missing parent folder of the path, then return the cached file if it exists. Otherwise
 * getOrFetchImageUri fetches it over plain HTTP, and the others make an asynchronous client
 * request and block until it finishes. Uploads may first run the file through compressImage, and
 * they report success by returning the object key or an empty string on failure. cacheDir must be
 * set before any of these calls, and contextWrapper before an upload can take the key-retry path.
 */
package com.velvitra.inner.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Base64
import android.util.Log
import c.a.a.c_2
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.velvitra.inner.AppConfig
import com.velvitra.inner.services.ApiPath
import com.velvitra.inner.util.FileCache.INSTANCE as FileCache
import d.a.a.a_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Ref

object ImageHelper {
    /**
     * Root folder for every local copy, set by the caller; each method builds File(cacheDir) from
     * it, and mkdir creates only this last level.
     */
    var cacheDir = ""
    var remoteBase = ""
    /**
     * Read only when a blocking upload fails with InvalidAccessKeyId, to pass its base context to
     * the client rebuild; it must be non-null by then or the !! throws.
     */
    var contextWrapper: LocaleContextWrapper? = null

    /**
     * Prefixes getOssBaseUrl() to an object key, unless the string already contains that base
     * anywhere, in which case it comes back unchanged; null stays null.
     */
    fun toOssUrl(objectKey: String?) : String? {
        if(objectKey == null) {
            return null
        } else if(objectKey.contains(getOssBaseUrl()))  {
            return objectKey
        } else {
            return getOssBaseUrl() + objectKey
        }
    }

    /** The bucket's web address, the "osswebprefix" setting. */
    fun getOssBaseUrl(): String {
        return AppConfig.INSTANCE.imageHost
    }

    /**
     * Returns a file URI for path inside cacheDir, downloading it from getOssBaseUrl() + path when
     * no cached copy exists. The bitmap is written back as PNG, so later calls find the file and
     * skip the network. A null bitmap or failed save ends in the !!.
     */
    fun getOrFetchImageUri(path: String) : Uri {
        val base = getOssBaseUrl()

        val imageFileDir = File(cacheDir)
        if (!imageFileDir.exists()) {
            imageFileDir.mkdir()
        }

        // Splitting on the separator lets the loop create parent folders one level at a time,
        // since mkdir makes only one; for "user/42/a.png" it creates cacheDir/user, then
        // cacheDir/user/42, and skips the last part, the file name.
        var pathParts = path.split(File.separator)
        var parentDir = imageFileDir

        for(i in 0..(pathParts.size - 1)) {
            if(i != pathParts.size - 1) {
                parentDir = File(parentDir,pathParts[i])
                if (!parentDir.exists()) {
                    parentDir.mkdir()
                }
            }
        }

        val imagePath = File(imageFileDir, path)
        if (imagePath.exists()) {
            return Uri.fromFile(imagePath)
        } else {
            val bitmap = ImageHelper.downloadBitmap(base + path)!!
            val imageFile = ImageHelper.saveBitmap(bitmap,
                    Bitmap.CompressFormat.PNG, imagePath)!!
            return Uri.fromFile(imageFile)
        }
    }

    /**
     * Same cache lookup as getOrFetchImageUri, but a miss goes to downloadObjectUri, which asks
     * the bucket for the raw object; the result may be null.
     */
    fun getMediaUri(path: String) : Uri? {
        val imageFileDir = File(cacheDir)
        if (!imageFileDir.exists()) {
            imageFileDir.mkdir()
        }

        var pathParts = path.split(File.separator)
        var parentDir = imageFileDir

        for(i in 0..(pathParts.size - 1)) {
            if(i != pathParts.size - 1) {
                parentDir = File(parentDir,pathParts[i])
                if (!parentDir.exists()) {
                    parentDir.mkdir()
                }
            }
        }

        val imagePath = File(imageFileDir, path)
        if (imagePath.exists()) {
            return Uri.fromFile(imagePath)
        } else {
            return downloadObjectUri(path)
        }
    }

    /**
     * Only prepares the parent folders and returns where the file would live under cacheDir; it
     * neither checks for the file nor downloads it.
     */
    fun getVideoPath(path: String) : String {
        val imageFileDir = File(cacheDir)
        if (!imageFileDir.exists()) {
            imageFileDir.mkdir()
        }

        var pathParts = path.split(File.separator)
        var parentDir = imageFileDir

        for(i in 0..(pathParts.size - 1)) {
            if(i != pathParts.size - 1) {
                parentDir = File(parentDir,pathParts[i])
                if (!parentDir.exists()) {
                    parentDir.mkdir()
                }
            }
        }

        val videoPath = File(imageFileDir, path)

        return videoPath.path
    }

    /**
     * Cache lookup like getMediaUri, but a miss fetches through downloadStyledImage, so the bucket
     * applies its "style/image_normal" processing before returning the object.
     */
    fun getImageUri(path: String) : Uri? {
        val imageFileDir = File(cacheDir)
        if (!imageFileDir.exists()) {
            imageFileDir.mkdir()
        }

        var pathParts = path.split(File.separator)
        var parentDir = imageFileDir

        for(i in 0..(pathParts.size - 1)) {
            if(i != pathParts.size - 1) {
                parentDir = File(parentDir,pathParts[i])
                if (!parentDir.exists()) {
                    parentDir.mkdir()
                }
            }
        }

        val imagePath = File(imageFileDir, path)
        if (imagePath.exists()) {
            return Uri.fromFile(imagePath)
        } else {
            return downloadStyledImage(path)
        }
    }

    /**
     * Opens a connection to url and decodes the response body as a bitmap; returns null when the
     * URL is malformed, when an IOException occurs, or when BitmapFactory cannot decode the
     * stream.
     */
    fun downloadBitmap(url: String): Bitmap? {
        var bm: Bitmap? = null
        var aURL: URL? = null
        try {
            aURL = URL(url)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            return null
        }
        try {
            val conn = aURL!!.openConnection() as HttpURLConnection
            conn.setDoInput(true)
            conn.connect()
            val bais = conn.inputStream
            bm = BitmapFactory.decodeStream(bais)
            bais.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return bm
    }



    /**
     * Draws the drawable at its intrinsic size onto a new bitmap; opaque drawables get RGB_565,
     * two bytes per pixel with no alpha, and all others ARGB_8888 so transparency survives.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        val w = drawable.getIntrinsicWidth()
        val h = drawable.getIntrinsicHeight()

        val config = if (drawable.getOpacity() != PixelFormat.OPAQUE)
            Bitmap.Config.ARGB_8888
        else
            Bitmap.Config.RGB_565
        val bitmap = Bitmap.createBitmap(w, h, config)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Any exception while opening or decoding, including a missing file, is swallowed and gives
     * null; use closes the stream either way.
     */
    fun decodeBitmapFile(file: File): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = FileInputStream(file).use { inputStream -> BitmapFactory.decodeStream(inputStream) }
        } catch (fie: Exception) {
        }

        return bitmap
    }

    /**
     * Returns the absolute path of the File that futureTarget.get() yields; an interruption or
     * ExecutionException is printed and gives null, while other exceptions propagate.
     */
    fun downloadImagePath(imgUrl: String, context: Context): String? {

        val futureTarget = c_2.b(context)
                .a(imgUrl)
                .b(Int.MIN_VALUE, Int.MIN_VALUE)
        var imageFile: File? = null
        try {
            imageFile = futureTarget.get()
            var imagePath = imageFile!!.absolutePath
            return imagePath
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }

        return null
    }


    fun downloadObjectUri(objectKey: String): Uri? {
        val localImageUri = g.f.b.r<Uri>()
        val getRequest = GetObjectRequest(
            AppConfig.getOssBucket(),
            objectKey)
        // The request runs asynchronously; OssDownloadCallback3 receives objectKey and
        // localImageUri, and what it leaves there is read only after the wait below.
        val task = ApiPath.ossClient!!.asyncGetObject(getRequest,
            OssDownloadCallback3(objectKey, localImageUri)
        )

        // Block until the asynchronous download has finished
        task.waitUntilFinished()
        return localImageUri.a
    }


    /**
     * Like downloadObjectUri, but it asks for processed output; Ref.ObjectRef starts with a null
     * element, so null comes back if OssDownloadCallback2 never sets it.
     */
    fun downloadStyledImage(objectKey: String): Uri? {
        var localImageUri = Ref.ObjectRef<Uri>()
        var getRequest = GetObjectRequest(
            AppConfig.getOssBucket(),
            objectKey)
        // Sets the x-oss-process parameter, so the bucket runs the named image style on the object
        // before sending the bytes.
        getRequest.setxOssProcess("style/image_normal")
        val task = (ApiPath.ossClient!!).asyncGetObject(getRequest,
            OssDownloadCallback2(objectKey, localImageUri)
        )
        // Block until the asynchronous download has finished
        task.waitUntilFinished()
        return localImageUri.element
    }

    /**
     * Returns the path of the File that the configured a_2 instance gives back for imagePath, so
     * callers upload that file instead of the original.
     */
    fun compressImage(context: Context, imagePath: String) : String {
        val compressFile = File(imagePath)

        // Compress as JPEG into the "compress" folder of the cache directory
        val compressor = a_2(context)
        compressor.a(99)
        compressor.a(Bitmap.CompressFormat.JPEG)
        compressor.a(cacheDir + File.separator + "compress")
        return compressor.a(compressFile).path
    }

    /**
     * Uploads the file at imagePath, or its compressed copy when needCompress is set, under
     * objectKey. It returns objectKey on success and "" on a client or service failure, except
     * InvalidAccessKeyId, which leads to a rebuilt client and a second attempt.
     */
    fun uploadImage(context: Context,objectKey: String, imagePath: String, needCompress: Boolean): String {
        val pathToUpload =  if (needCompress) {
            compressImage(context, imagePath)
        } else {
            imagePath
        }
        // 构造上传请求
        val put = PutObjectRequest(AppConfig.getOssBucket(), objectKey, pathToUpload)

        try {
            // putObject blocks the calling thread until the upload completes or fails.
            val putResult = (ApiPath.ossClient!!).putObject(put)
            Log.d("PutObject", "UploadSuccess")
            Log.d("ETag", putResult.eTag)
            Log.d("RequestId", putResult.requestId)
            return objectKey
        } catch (e: ClientException) {
            // 本地异常如网络异常等
            e.printStackTrace()
            return ""
        } catch (e: ServiceException) {
            // 服务异常
            Log.e("RequestId", e.requestId)
            Log.e("ErrorCode", e.errorCode)
            Log.e("HostId", e.hostId)
            Log.e("RawMessage", e.rawMessage)
                // Rebuilds the client and retries the same request once.
                if (e.errorCode == "InvalidAccessKeyId") {
                    FileCache.initOssClient(contextWrapper!!.baseContext)
                    return retryPut(put, objectKey)
                }
                return ""
        }
    }

    /**
     * Same flow as uploadImage, but the request also carries an x-oss-object-acl header of
     * public-read, so the stored object can be read without a signed URL.
     */
    fun uploadImageSync(context: Context, objectKey: String, imagePath: String, needCompress: Boolean): String {
        val pathToUpload =  if(needCompress) compressImage(context,imagePath) else imagePath

        // 构造上传请求
        val objectMetadata = ObjectMetadata()
        objectMetadata.setHeader("x-oss-object-acl", "public-read")
        val put = PutObjectRequest(AppConfig.getOssBucket(), objectKey, pathToUpload)
        put.metadata = objectMetadata

        try {
            val putResult = (ApiPath.ossClient!!).putObject(put)
            Log.d("PutObject", "UploadSuccess")
            Log.d("ETag", putResult.eTag)
            Log.d("RequestId", putResult.requestId)
            return objectKey
        } catch (e: ClientException) {
            // 本地异常如网络异常等
            e.printStackTrace()
            return ""
        } catch (e: ServiceException) {
            // 服务异常
            Log.e("RequestId", e.requestId)
            Log.e("ErrorCode", e.errorCode)
            Log.e("HostId", e.hostId)
            Log.e("RawMessage", e.rawMessage)
            if (e.errorCode == "InvalidAccessKeyId") {
                FileCache.initOssClient(contextWrapper!!.baseContext)
                return retryPut(put, objectKey)
            }
            return ""
        }
    }


    /**
     * Always compresses, then returns at once. Progress goes to PutProgressLogger, and the outcome
     * goes to OssUploadCallback along with the bus, key, context and original imagePath, so
     * nothing here reports success or failure.
     */
    fun uploadImageAsync(context: Context, objectKey: String, imagePath: String, isUploadCompleteBus: RxBus<String>) {
        // 构造上传请求
        var pathToUpload = compressImage(context,imagePath)
        val objectMetadata = ObjectMetadata()
        objectMetadata.setHeader("x-oss-object-acl", "public-read")
        val putObjectRequest = PutObjectRequest(AppConfig.getOssBucket(), objectKey, pathToUpload)
        putObjectRequest.metadata = objectMetadata
        putObjectRequest.setProgressCallback(
            PutProgressLogger.INSTANCE
        )
        (ApiPath.ossClient!!).asyncPutObject(
            putObjectRequest,
            OssUploadCallback(
                isUploadCompleteBus,
                objectKey,
                context,
                imagePath
            )
        )
    }

    /**
     * Sends the same request again on the client that was just rebuilt; a second failure of either
     * kind returns "" with no further retry, so the retry cannot loop.
     */
    private fun retryPut(put: PutObjectRequest, objectKey: String): String {
        try {
            (ApiPath.ossClient!!).putObject(put)
            return objectKey
        } catch (e: ClientException) {
            e.printStackTrace()
            return ""
        } catch (e: ServiceException) {
            Log.e("ErrorCode", e.errorCode)
            return ""
        }
    }

    /**
     * Copies src to dst in 1024-byte chunks and returns dst; a 2500-byte file is written as 1024,
     * 1024 and 452 bytes, and the loop stops when read returns -1. Exceptions propagate, and use
     * closes both streams.
     */
    @Throws(IOException::class)
    fun copyFile(src: File, dst: File): File {
        FileInputStream(src).use { `in` ->
            FileOutputStream(dst).use { out ->
                // Transfer bytes from in to out
                val buf = ByteArray(1024)
                var len: Int
                while (`in`.read(buf).also { len = it } > 0) {
                    out.write(buf, 0, len)
                }
            }
        }

        return dst
    }

    /**
     * Creates the file if needed, encodes the whole bitmap into memory at quality 100 and writes
     * it out. A failed write returns null, but errors from createNewFile or from opening the
     * stream propagate. PNG ignores the quality value.
     */
    fun saveBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, file: File): File? {
        file.createNewFile()
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(format, 100, byteArrayOutputStream)
        val data = byteArrayOutputStream.toByteArray()
        var resImageFile: File? = file
        var fos = FileOutputStream(file)
        try {
            fos.write(data)
            fos.flush()
        } catch (e: Exception) {
            resImageFile = null
        } finally {
            fos!!.close()
        }

        return resImageFile
    }

    /**
     * PNG-encodes the bitmap and returns Base64 text; Base64.DEFAULT wraps the output with line
     * breaks.
     */
    fun encodeBase64(bitmap: Bitmap): String{
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG,100, stream)
        val byteArray = stream.toByteArray()
        val baseString = Base64.encodeToString(byteArray, Base64.DEFAULT)
        return baseString
    }

    /**
     * Writes the bitmap as PNG to cacheDir/link/fileName, creating both folders if they are
     * missing, and returns that path; a failed save ends in the !!.
     */
    fun saveLinkImage(bitmap: Bitmap, fileName: String): String {
        val imageFileDir = File(cacheDir)
        if (!imageFileDir.exists()) {
            imageFileDir.mkdir()
        }

        val linkDir = File(imageFileDir,"link")

        if (!linkDir.exists()) {
            linkDir.mkdir()
        }

        val imagePath = File(linkDir, fileName)
        val imageFile = saveBitmap(bitmap, Bitmap.CompressFormat.PNG, imagePath)
        return imageFile!!.path
    }
}
