/*
 * Feeds the device's position to one caller at a time and turns coordinates into an address.
 * register reports a last known fix first, then streams GPS and network updates through a platform
 * listener that forwards to the caller's OnLocationListener. The manager and that forwarder are
 * kept in shared state so unregister, or the next register, can stop them. getLocality builds on
 * getAddress, which uses the single cached Geocoder.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import java.util.Locale

/** The device's position from LocationManager (GPS and network) and its address from Geocoder. */
object LocationHelper {
    interface OnLocationListener {
        fun onLocationChanged(location: Location)
        fun getLastKnownLocation(location: Location?)
        fun onStatusChanged(provider: String?, status: Int, extras: Bundle?)
    }

    interface LocationListener : OnLocationListener

    private var manager: LocationManager? = null
    private var current: android.location.LocationListener? = null

    /** Starts updates to [listener] (replacing the last one); without a permission or provider nothing arrives. */
    @SuppressLint("MissingPermission")
    fun register(context: Context?, minTime: Long, minDistance: Long, listener: OnLocationListener) {
        // A null context or a missing location service returns here, before unregister, so the
        // earlier listener keeps running and the new one gets no callback at all.
        val lm = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        unregister()
        val updates = object : android.location.LocationListener {
            override fun onLocationChanged(location: Location) = listener.onLocationChanged(location)
            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = listener.onStatusChanged(provider, status, extras)
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        try {
            // GPS comes first, so its cached fix wins over the network one. With both providers
            // off the list is empty, the caller gets null and no updates are requested.
            val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter { lm.isProviderEnabled(it) }
            listener.getLastKnownLocation(providers.firstNotNullOfOrNull { lm.getLastKnownLocation(it) })
            // As LocationManager takes them, minTime is in milliseconds and minDistance in meters.
            providers.forEach { lm.requestLocationUpdates(it, minTime, minDistance.toFloat(), updates) }
            manager = lm
            current = updates
        } catch (e: SecurityException) {
            listener.getLastKnownLocation(null)
        }
    }

    fun unregister() {
        current?.let { manager?.removeUpdates(it) }
        current = null
    }

    private var geocoder: Geocoder? = null

    /** The app's one Geocoder. */
    fun geocoder(context: Context): Geocoder = geocoder ?: Geocoder(context.applicationContext, Locale.CHINA).also { geocoder = it }

    @Suppress("DEPRECATION")
    fun getAddress(context: Context?, latitude: Double, longitude: Double): Address? = try {
        context?.let { geocoder(it).getFromLocation(latitude, longitude, 1)?.firstOrNull() }
    } catch (e: Exception) {
        null
    }

    fun getLocality(context: Context?, latitude: Double, longitude: Double): String =
        getAddress(context, latitude, longitude)?.let { it.locality ?: it.adminArea } ?: ""
}
