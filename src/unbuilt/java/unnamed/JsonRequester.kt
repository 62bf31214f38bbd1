/*
 * Sends one HTTP request with an optional JSON body on a background AsyncTask and reports the
 * outcome through ResponseCallback as a ResponseStatus, plus the parsed JSON object on success.
 * request applies the given headers and method, sets fixed 10-second timeouts, writes the body,
 * then turns the response code or any thrown exception into a status. The callback runs on the
 * background thread, not the caller's thread.
 */
package unnamed

import android.content.Context
import android.os.AsyncTask
import org.json.JSONException
import org.json.JSONObject
import unnamed.ApiClient.ResponseStatus
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Scanner

open class JsonRequester {
    // Runs the given handler on a background thread
    class RequestTask(private val handler: ()->Unit) : AsyncTask<Void,Void,Void>() {
        override fun doInBackground(vararg params: Void?): Void? {
            handler()
            return null
        }
    }
    interface ResponseCallback{
        fun onComplete(status:ResponseStatus,json: JSONObject?=null)
    }
    open fun request(context:Context, method:String, url:URL, headers:Map<String,String>?, body:JSONObject?,callback:ResponseCallback?=null){
        RequestTask({
            try {
                val urlConnection = url.openConnection() as HttpURLConnection
                // A header that setRequestProperty rejects is skipped, so the remaining headers
                // are still applied.
                headers?.forEach { (k, v) ->
                    try {
                        urlConnection.setRequestProperty(k, v)
                    } catch (e: Exception) {
                    }
                }
                urlConnection.requestMethod = method
                urlConnection.connectTimeout = 10 * 1000
                urlConnection.readTimeout = 10 * 1000
                // doOutput must be set before getOutputStream for the connection to send a body;
                // with a null body nothing is written.
                if (body != null) {
                    urlConnection.doOutput = true
                    val writer = OutputStreamWriter(urlConnection.getOutputStream())
                    writer.write(body.toString())
                    writer.close()
                }

                // Codes 200 through 399 count as success and have their body read, while 418 maps
                // to ERROR_UNKNOWN and 503 to ERROR_SERVER.
                if (urlConnection.responseCode !in 200..399) {
                    callback?.onComplete( when(urlConnection.responseCode){
                        400->ResponseStatus.ERROR_BAD_REQUEST
                        401->ResponseStatus.ERROR_UNAUTHORIZED
                        402->ResponseStatus.ERROR_PAYMENT_REQUIRED
                        403->ResponseStatus.ERROR_FORBIDDEN
                        404->ResponseStatus.ERROR_NOT_FOUND
                        429->ResponseStatus.ERROR_RATE_LIMIT
                        in 500..599->ResponseStatus.ERROR_SERVER
                        else->ResponseStatus.ERROR_UNKNOWN
                    })
                } else {
                    val str = urlConnection.inputStream.readAll()
                    // An empty response body makes readAll return null and is reported as a server
                    // error.
                    if(str==null){
                        callback?.onComplete(ResponseStatus.ERROR_SERVER)
                        return@RequestTask
                    }
                    // Body text that is not a JSON object throws JSONException, which the catch
                    // below reports as ERROR_SERVER.
                    val json = JSONObject(str)
                    callback?.onComplete(ResponseStatus.SUCCESS,json)
                }
                urlConnection.disconnect()
            } catch (ioe:IOException){
                // Connection failures and timeouts arrive here as IOException.
                callback?.onComplete(ResponseStatus.ERROR_NETWORK)
            } catch (je:JSONException){
                callback?.onComplete(ResponseStatus.ERROR_SERVER)
            } catch (e:Exception){
                callback?.onComplete(ResponseStatus.ERROR_UNKNOWN)
            }
        }).execute()
    }

    private fun InputStream.readAll():String?{
        // "\\A" matches only the start of input, so the whole stream is read as one token
        val s = Scanner(this,"UTF-8").useDelimiter("\\A")
        // hasNext is false only for an empty stream, which yields null.
        val str = if(s.hasNext())s.next() else null
        this.close()
        return str
    }
}
