package com.jbase.bus

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.util.Consumer
import com.blankj.utilcode.util.GsonUtils
import com.jbase.base.AppSettings
import com.jbase.bus.bean.BusStations
import com.jbase.bus.bean.CityBean
import com.jbase.bus.bean.RouteStationBean
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

/** The bus server's client: HTTP GET of JSON from the address that the setting bus.server names. */
object BusNetManager {
    private val worker = Executors.newCachedThreadPool()
    private val main = Handler(Looper.getMainLooper())

    /**
     * Asks for the stations near the city's point with their lines; on the main thread hands [error]
     * whether the request succeeded, then [success] the list (null when it failed).
     */
    fun fetchStations(city: CityBean, error: (Boolean) -> Unit, success: (List<BusStations>?) -> Unit) {
        val path = "stations?cityId=${city.cityId}&lat=${encode(city.lat)}&lng=${encode(city.lng)}"
        get<ArrayList<BusStations>>(path, GsonUtils.getListType(BusStations::class.java)) {
            error(it != null)
            success(it)
        }
    }

    /**
     * Asks for the route details (first and last times) of the lines of the station's first [size] buses;
     * hands the answer (null when it failed) to [callback] on the main thread.
     */
    fun fetchRouteDetails(station: BusStations, size: Int, callback: (RouteStationBean?) -> Unit) {
        val lines = station.busList.orEmpty().take(size).flatMap { it.busRouteResponseList }.joinToString(",") { it.busLinestrid }
        get<RouteStationBean>("routes?lines=${encode(lines)}", RouteStationBean::class.java) { callback(it) }
    }

    /** Fetches [path] below the server's address and hands the parsed answer (null when it failed) to [callback] on the main thread. */
    @JvmStatic
    fun <T> get(path: String, type: Type, callback: Consumer<T?>) {
        worker.execute {
            val answer: T? = try {
                val connection = URL(AppSettings.get("bus.server") + path).openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.inputStream.bufferedReader().use { GsonUtils.fromJson<T>(it.readText(), type) }
            } catch (e: Exception) {
                Log.w("BusNetManager", "$path: $e")
                null
            }
            main.post { callback.accept(answer) }
        }
    }

    private fun encode(value: String?) = URLEncoder.encode(value ?: "", "UTF-8")
}
