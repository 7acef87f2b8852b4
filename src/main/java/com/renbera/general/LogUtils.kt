/*
 * Writes framed debug output through Log.d for push notifications, Firebase messages, exceptions
 * and device details, and can also send JSON records to a remote HTTP log endpoint. Each
 * server-bound method builds a JSONObject, often extends it with getAppAndClientInfoJSON (which
 * copies values gathered by getDeviceAndBuildInfo), and passes the serialized string to
 * logToInsightOps, which posts it asynchronously with OkHttp. The companion's context field is the
 * shared state, and setContext must run first. While it is null, the notification and Firebase
 * server paths only write a debug note, and the exception path sends nothing.
 * logDiagnosticsToInsightOps does not check context; it passes it to AuthStateManager to attach a
 * decoded token payload.
 */
package com.renbera.general

import android.content.Context
import android.os.Build
import android.util.Base64
import com.renbera.helpers.DotVersion
import com.renbera.helpers.messaging.Message
import com.renbera.modules.factsfamily.api.AuthStateManager
import com.google.firebase.messaging.RemoteMessage
import com.philjay.jwt.Base64Decoder
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject

class LogUtils {

    companion object {

        private val TAG: String? = "Default Tag"

        /**
         * Process-wide and null until setContext runs; logNotificationToServer,
         * logFirebaseMessageToServer and logExceptionToInsightOps test it before building any
         * payload.
         */
        private var context: Context? = null

        /**
         * Write token that getWriteToken returns and logToInsightOps appends to the base URL.
         */
        private const val productionToken = "YOUR_PRODUCTION_TOKEN"
        private const val developmentToken = "YOUR_DEVELOPMENT_TOKEN"
        /**
         * Base URL for every post; the write token is concatenated onto it with no separator, so
         * the value must end in a slash, as the second argument here does.
         */
        private val rapid7URL = Constants.setting(Constants.SETTING_LOG_URL, "https://eu.webhook.logs.insight.rapid7.com/v1/noformat/")

        // Set up a Base64Decoder
        private val decoder = object : Base64Decoder {
            // The byte overload is the one getFACTSAuthPayload calls; it uses the URL-safe
            // alphabet because JWT segments are base64url encoded.
            override fun decode(bytes: ByteArray): ByteArray {
                return Base64.decode(bytes, Base64.URL_SAFE)
            }

            // The string overload uses the standard alphabet instead, unlike the byte overload
            // above.
            override fun decode(string: String): ByteArray {
                return Base64.decode(string, Base64.DEFAULT)
            }
        }

        /**  the context must be set before anything is sent to the server;
        *    it is also used to read the FACTS auth state
        * */
        @JvmStatic
        fun setContext(con: Context?) {
            // Passing null switches the context-guarded server logging back off.
            context = con
        }

        /**
         * Every field is read through a safe call, so a null message prints "null" on each line
         * instead of throwing. The server copy is sent only when message, className and method are
         * all non-null, even though logNotificationToServer itself accepts nulls.
         */
        @JvmStatic
        fun logPushNotification(message: Message?, className: String?, method: String?) {
            Log.d(className, "************************************************************")
            Log.d(className, "")
            Log.d(className, "           Push Notification Received")
            Log.d(className, "")
            Log.d(className, "Message:         " + message?.message)
            Log.d(className, "Id:              " + message?.id)
            Log.d(className, "ModuleId:        " + message?.moduleId)
            Log.d(className, "Unread:          " + message?.unreadChatMessages)
            Log.d(className, "GeoTargeted:     " + message?.isGeoTargeted)
            Log.d(className, "IgnoredIfActive: " + message?.isIgnoredIfActive)
            Log.d(className, "")
            Log.d(className, "Radius:          " + message?.radius)
            Log.d(className, "Longitude:       " + message?.lng)
            Log.d(className, "Latitude :       " + message?.lat)
            Log.d(className, "Start:           " + message?.start?.toString())
            Log.d(className, "End:             " + message?.end?.toString())
            Log.d(className, "")
            Log.d(className, "Called from method: $method")
            Log.d(className, "")
            Log.d(className, "************************************************************")

            if (message != null && className != null && method != null) {
                logNotificationToServer(message, className, method)
            }
        }

        /**
         * Optional Firebase fields are printed only when present, while priority and sentTime are
         * always printed for a non-null message. As in logPushNotification, the server copy needs
         * all three arguments to be non-null.
         */
        @JvmStatic
        fun logFirebaseRemoteMessage(message: RemoteMessage?, className: String?, method: String?) {
            Log.d(className, "************************************************************")
            Log.d(className, "")
            Log.d(className, "        Remote Message Received from Firebase...")
            Log.d(className, "")

            if (message != null) {
                if (message.messageId != null) {
                    Log.d(className, "Id: " + message.messageId)
                }
                if (message.messageType != null ) {
                    Log.d(className, "MessageType: " + message.messageType!!)
                }
                Log.d(className, "Priority: " + message.priority)
                Log.d(className, "Sent Time: " + message.sentTime)
                if (message.from != null) {
                    Log.d(className, "From: " + message.from)
                }
                if (message.to != null) {
                    Log.d(className, "To: " + message.to)
                }

                // Each data entry gets its own "key: value" line; an empty map gets one
                // explanatory line instead.
                if (message.data.isNotEmpty()) {
                    for ((key, value) in message.data) {
                        Log.d(className, "$key: $value")
                    }
                } else {
                    Log.d(className, "No data attached to this RemoteMessage")
                }

                val notif = message.notification
                if (notif != null ) {
                    if (notif.body != null ) {
                        Log.d(className, "Notification Body: " + notif.body!!)
                    }
                }
            }

            Log.d(className, "")
            Log.d(className, "Called from method: $method")
            Log.d(className, "")
            Log.d(className, "************************************************************")

            if (message != null && className != null && method != null) {
                logFirebaseMessageToServer(message, className, method)
            }
        }


        /**
         * Writes locally only and sends nothing to the server. The full stack trace is rendered as
         * one string by android.util.Log.getStackTraceString.
         */
        @JvmStatic
        fun logException(exception: Throwable, className: String, packagePath: String, method: String) {
            Log.d(className, "************************************************************")
            Log.d(className, "")
            Log.d(className, "        Exception triggered")
            Log.d(className, "")
            Log.d(className, "Exception triggered in class: $className")
            Log.d(className, "package path: $packagePath")
            Log.d(className, "calling method: $method")
            Log.d(className, "")
            if (exception.localizedMessage != null) {
                Log.d(className, "Localized message: " + exception.localizedMessage)
            }
            Log.d(className, android.util.Log.getStackTraceString(exception))

        }


        /**
         * Sends a flat JSON record of the parsed notification. Unlike the Firebase and exception
         * paths, it does not add device and build info through getAppAndClientInfoJSON.
         */
        @JvmStatic
        fun logNotificationToServer(message: Message?, className: String?, method: String?) {

                if (context != null) {

                    try {
                        val json = JSONObject()

                        json.put("category", "Push Notification - Parsed Successfully")
                        // With org.json, put with a null value removes the key, so any null field
                        // of a null or partial message is simply absent from the record rather
                        // than sent as null.
                        json.put("message", message?.message)
                        json.put("kd", message?.id)
                        json.put("moduleId", message?.moduleId)
                        json.put("unread", message?.unreadChatMessages)
                        json.put("geoTargeted", message?.isGeoTargeted)
                        json.put("ignoredIfActive", message?.isIgnoredIfActive)
                        json.put("radius", message?.radius)
                        json.put("longitude", message?.lng)
                        json.put("latitude", message?.lat)
                        // Start and end are sent in Joda's full date-time style, not the default
                        // toString used in logPushNotification.
                        val fullDateTime = DateTimeFormat.fullDateTime()

                        json.put("start", message?.start?.toString(fullDateTime))
                        json.put("end", message?.end?.toString(fullDateTime))

                        json.put("method-call", method)
                        json.put("calling-class", className ?: "unknown")

                        logToInsightOps(json.toString())

                    } catch (e: Exception) {
                        Log.d("LogUtils.logNotificationToServer",
                            "Uncaught exception: " + e.localizedMessage + " " +
                                    """
                                    Stack trace: ${android.util.Log.getStackTraceString(e)}
                                    """.trimIndent()
                        )
                    }

                } else {
                    Log.d("LogUtils", "Context was not set for sending logging messages to server.")
                }

        }

        /**
         * Flattens a RemoteMessage into JSON, sending each data entry as a top-level key rather
         * than nesting it. Because the data entries are written after id, messageType, priority,
         * sentTime, from and to, a data key with one of those names replaces the earlier value.
         * The device fields added by getAppAndClientInfoJSON afterwards replace any data key that
         * shares their name.
         */
        @JvmStatic
        fun logFirebaseMessageToServer(message: RemoteMessage?, className: String?, method: String?) {

            if (context != null) {

                try {
                    val json = JSONObject()
                    json.put("category", "Firebase message received")

                    if (message != null) {
                        if (message.messageId != null) {
                            json.put("id", message.messageId)
                        }
                    }

                    if (message != null) {
                        if (message.messageType != null ) {
                            json.put("messageType", message.messageType!!)
                        }
                    }

                    if (message != null) {
                        json.put("priority", message.priority)
                    }

                    if (message != null) {
                        // sentTime is taken as epoch milliseconds and rendered in the device's
                        // default time zone.
                        val dateTime = DateTime(message.sentTime)
                        val fullDateTime = DateTimeFormat.fullDateTime()
                        json.put("sentTime", dateTime.toString(fullDateTime))
                    }

                    if (message != null) {
                        if (message.from != null) {
                            json.put("from", message.from)
                        }
                    }

                    if (message != null) {
                        if (message.to != null) {
                            json.put("to", message.to)
                        }
                    }

                    if (message!!.data.isNotEmpty()) {
                        for ((key, value) in message.data) {
                            json.put(key, value)
                        }
                    } else {
                        json.put("data", "No data attached to this RemoteMessage")
                    }

                    // Only the notification body is recorded; other notification fields are
                    // ignored.
                    val notif = message.notification
                    if (notif != null ) {
                        if (notif.body != null ) {
                            json.put("notificationBody", notif.body)
                        }
                    }


                    json.put("method-call", method)
                    // json2 is the same object as json, now carrying the device, build and package
                    // fields as well.
                    val json2 = getAppAndClientInfoJSON(json, className)
                    logToInsightOps(json2.toString())

                } catch (e: Exception) {
                    Log.d("LogUtils.logNotificationToServer",
                        "Uncaught exception: " + e.localizedMessage + " " +
                                """
                                    Stack trace: ${android.util.Log.getStackTraceString(e)}
                                    """.trimIndent()
                    )
                }
            } else {
                Log.d("LogUtils", "Context was not set for sending logging messages to server.")
            }

        }

        @JvmStatic
        fun logDeviceAndClientInfo(packageName: String) {
            // The labels below read the map with literal strings that match the private key
            // constants declared further down.
            val info = getDeviceAndBuildInfo()

            Log.d(packageName, "************************************************************")
            Log.d(packageName, "")
            Log.d(packageName, "           Device and Client Info")
            Log.d(packageName, "")
            Log.d(packageName, "Device Name : " + info["device_name"])
            Log.d(packageName, "Device SDK  : " + info["device_sdk"])
            Log.d(packageName, "Product Name: " + info["device_product_name"])
            Log.d(packageName, "Device Nodel: " + info["device_model"])
            Log.d(packageName, "Manufacturer: " + info["device_manufacturer"])
            Log.d(packageName, "App Display : " + info["display"])
            Log.d(packageName, "")
            Log.d(
                packageName,
                "Note:  DeviceType is composed of model, manufacturer and display values"
            )
            Log.d(packageName, "")
            Log.d(packageName, "Client ID            : " )
            Log.d(packageName, "App ID               : " + info["app_id"])
            Log.d(packageName, "App Build            : " + info["app_build"])
            Log.d(packageName, "App Version          : " + info["app_version"])
            Log.d(packageName, "App Release          : " + info["app_release"])
            Log.d(packageName, "Version              : " + info["app_version"])
            Log.d(packageName, "")
            Log.d(packageName, "Called within package: $packageName")
            Log.d(packageName, "")
            Log.d(packageName, "************************************************************")
        }

        /**
         * These keys name both the entries in the getDeviceAndBuildInfo map and the fields of the
         * outgoing JSON, so renaming one changes the server-side field name too.
         */
        private const val APP_VERSION = "app_version"
        private const val APP_BUILD = "app_build"
        private const val APP_RELEASE = "app_release"
        private const val BUNDLE_ID = "bundle_id"
        private const val OS_VERSION = "os_version"
        private const val APP_ID = "app_id"
        private const val DEVICE_NAME = "device_name"
        private const val DEVICE_SDK = "device_sdk"
        private const val APP_DISPLAY = "display"
        private const val DEVICE_TYPE = "device_type"
        private const val DEVICE_MODEL = "device_model"
        private const val DEVICE_MANUFACTURER = "device_manufacturer"
        private const val DEVICE_PRODUCT_NAME = "device_product_name"
        private const val PACKAGE_NAME = "package_name"


        /**
         * builds onto the passed in jsonObject...and returns that same JSON object
         */
        @JvmStatic
        fun getAppAndClientInfoJSON(jsonObject: JSONObject, packageName: String?
        ): JSONObject {

            // The caller's object is mutated in place and also returned, so callers can chain on
            // the result or keep using their own reference.
            val info = getDeviceAndBuildInfo()

            jsonObject.put(APP_VERSION, info[APP_VERSION])
            jsonObject.put(APP_BUILD, info[APP_BUILD])
            jsonObject.put(APP_RELEASE, info[APP_RELEASE])
            jsonObject.put(BUNDLE_ID, info[BUNDLE_ID])
            jsonObject.put(OS_VERSION, info[OS_VERSION])
            jsonObject.put(APP_ID, info[APP_ID])
            jsonObject.put(DEVICE_NAME, info[DEVICE_NAME])
            jsonObject.put(DEVICE_SDK, info[DEVICE_SDK])
            // A null packageName removes package_name instead of storing null. The device_type
            // built next comes out as "[Build.DISPLAY:X, Build.MODEL:Y, Build.MANUFACTURER:Z]" for
            // display X, model Y and manufacturer Z.
            jsonObject.put(PACKAGE_NAME, packageName) //class with issue

            // add commas to uniquely separate values
            jsonObject.put(DEVICE_TYPE, "[Build.DISPLAY:" + info[APP_DISPLAY]
                            + ", Build.MODEL:" + info[DEVICE_MODEL]
                            + ", Build.MANUFACTURER:" + info[DEVICE_MANUFACTURER] + "]" )

            jsonObject.put(DEVICE_PRODUCT_NAME, info[DEVICE_PRODUCT_NAME])

            return jsonObject
        }

        /**
         * gets Build.VERSION info of the phone, as well as the AppObject
         */
        private fun getDeviceAndBuildInfo(): MutableMap<String, String> {

            // Reads the application context from Aware3Application rather than the context field,
            // so device info is available even before setContext.
            val context = Aware3Application.getAppContext()

            val currentApp = context.currentApp

            val deviceInfo: MutableMap<String, String> = HashMap()

            // app_version is whatever DotVersion yields for BuildConfig.VERSION_NAME.
            val status = DotVersion(BuildConfig.VERSION_NAME).version
            deviceInfo.put(APP_VERSION, status)

            // app_build is this fixed literal turned into a string, the same for every call.
            val app_build = 1605725284.toString()
            deviceInfo.put(APP_BUILD, app_build)

            // Despite the app_release key, this holds the OS release string from Build.VERSION.
            val release = Build.VERSION.RELEASE
            deviceInfo.put(APP_RELEASE, release)

            val displayVer = Build.DISPLAY
            deviceInfo.put(APP_DISPLAY, displayVer)

            val bundle_id = BuildConfig.APPLICATION_ID
            deviceInfo.put(BUNDLE_ID, bundle_id)

            val os_version = Build.VERSION.BASE_OS
            deviceInfo.put(OS_VERSION, os_version)

            // Falls back to "unknown" when currentApp is null, so app_id is always present in the
            // map.
            val id = if (currentApp != null) currentApp.appId else "unknown"
            deviceInfo.put(APP_ID, id)

            val deviceName = Build.DEVICE
            deviceInfo.put(DEVICE_NAME, deviceName)

            val model = Build.MODEL
            deviceInfo.put(DEVICE_MODEL, model)

            val sdk = Build.VERSION.SDK_INT.toString()
            deviceInfo.put(DEVICE_SDK, sdk)

            val manufacturer = Build.MANUFACTURER
            deviceInfo.put(DEVICE_MANUFACTURER, manufacturer)

            val product = Build.PRODUCT
            deviceInfo.put(DEVICE_PRODUCT_NAME, product)

            return deviceInfo
        }



        /**
         * When context is null this returns silently, without the debug note the other server
         * methods write. The record gets the category, then the device and build fields, then the
         * stack trace and the fixed configuration key.
         */
        @JvmStatic
        fun logExceptionToInsightOps(exception: Exception, packageName: String) {
            if (context != null) {
                    try {

                    val json = JSONObject()
                    json.put("category", "Exception")

                    val json2 = getAppAndClientInfoJSON(json, packageName)
                    json2.put("exception", android.util.Log.getStackTraceString(exception))
                    json2.put("configuration_key", "ANDROID_EXCEPTION")

                    logToInsightOps(json2.toString())

                } catch (e: Exception) {
                    Log.d("LogUtils.logNotificationToServer",
                        "Uncaught exception: " + e.localizedMessage + " " +
                                """
                                    Stack trace: ${android.util.Log.getStackTraceString(e)}
                                    """.trimIndent()
                    )
                }
            }
        }

        fun getJsonObjectForInsightOps(packageName: String): JSONObject {
            val json = JSONObject()
            return getAppAndClientInfoJSON(json, packageName)
        }



        /**
         * logs an exception locally (LogCat) and attempts to log to InsightOps/Rapid7
         */

        @JvmStatic
        fun logExceptionToLocalAndInsightOps(exception: Exception, packageName: String) {
            // Logs locally through CommonUtilities first, so the local trace exists even when the
            // remote step is skipped because context is null.
            CommonUtilities.logException(exception)
            logExceptionToInsightOps(exception, packageName)
        }



        /**
         * Used when a user submits a diagnostics form.
         */
        @JvmStatic
        fun logDiagnosticsToInsightOps(message: String?, email: String?) {

            // The label "Diagnostic Message" is stored as package_name. The category is written
            // after the device fields and before the optional message and email, which are added
            // only when non-null.
            val json2 = getJsonObjectForInsightOps("Diagnostic Message")
            json2.put("category", "User Submitted Diagnostics")
            json2.put("native_diagnostics", "android")

            if (message != null) {
                json2.put("message", message)
            }

            if (email != null) {
                json2.put("email", email)
            }


            // attempt to include FACTS/auth user info
            json2.put("facts-payload", getFACTSAuthPayload())

            // Only the send is guarded. A failure while building the record, including decoding
            // the token in getFACTSAuthPayload, propagates to the caller.
            try {

                logToInsightOps(json2.toString())

            } catch (e: Exception) {
                Log.d("LogUtils.logNotificationToServer",
                    "Uncaught exception: " + e.localizedMessage + " " +
                            """
                                    Stack trace: ${android.util.Log.getStackTraceString(e)}
                                    """.trimIndent()
                )


            }
        }

        @JvmStatic
        private fun getFACTSAuthPayload(): JSONObject {
            // Returns an empty object when there is no auth state, no access token, or a token
            // with fewer than two dot-separated segments.
            var payloadJSON = JSONObject()

            val authStateManager = AuthStateManager(context)
            val authState = authStateManager.current
            if (authState != null && authState.accessToken != null) {
                val token= authState.accessToken
                // For a token "h.p.s", split yields ["h", "p", "s"], and "p" is the claims
                // segment. Its claims are read without checking the signature.
                val split = token!!.split(".")

                // the second part of the JWT is the Base64 encoded payload
                if (split.size >= 2) {
                    // A segment that is not valid base64url or not JSON throws here, and that
                    // exception reaches logDiagnosticsToInsightOps' caller.
                    payloadJSON = JSONObject(String(decoder.decode(split[1].toByteArray())))
                }
            }

            return payloadJSON
        }

        /** Accepts a JSONObject as a String,
         *  and uses OkHttp3 to send message to InsightOps
         */
        @JvmStatic
        fun logToInsightOps(message: String) {
            // setup the logging framework
            val loggingInterceptor = HttpLoggingInterceptor()
            // BODY level passes full request and response bodies, including the posted record, to
            // the interceptor's logger.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            // setup the client (OkHttp3)
            val client: OkHttpClient = OkHttpClient.Builder()
                .callTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build()

            val jsonFormatted = MediaType.get("text/json")

            // The record is sent as-is; with no charset in the media type, OkHttp encodes the
            // string as UTF-8.
            val postBody: RequestBody = RequestBody.create(jsonFormatted, message)

            // Final URL is the base URL followed directly by the write token.
            val request: Request = Request.Builder()
                .url(rapid7URL + getWriteToken())
                .header("accept", "text/json")
                .post(postBody).build()

            // enqueue returns at once and the callback runs later on OkHttp's dispatcher thread,
            // so this method never blocks its caller.
            try {
                // responses are handled asynchronously by the callback
                client.newCall(request).enqueue(object : Callback {
                    // A failed delivery is only written to the debug log; the record is dropped
                    // with no retry.
                    override fun onFailure(call: Call, e: IOException) {
                        Log.d("LogUtils.logToInsightOps", "Request failed: " + e.localizedMessage)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Closing the response releases the connection. The status is never
                        // checked, so a non-success reply goes unreported.
                        response.close()
                    }
                })

            } catch (e: IOException) {

                Log.d("LogUtils.logNotificationToServer",
                    "Uncaught exception: " + e.localizedMessage + " " +
                            """
                                    Stack trace: ${android.util.Log.getStackTraceString(e)}
                                    """.trimIndent()
                )
            }
        }

        /**
         * Every build gets productionToken from here.
         */
        private fun getWriteToken(): String {
            return productionToken
        }

    }

}
